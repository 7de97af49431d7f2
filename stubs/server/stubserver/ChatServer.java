/*
 * Part of the backend stand-in: the chat server's socket, on loopback. A client signs in with one
 * JSON line {"type":3,"from":uid,"token":token}; the answer is one line {"type":3,"code":200} when
 * the token is the user's (the uid is then listed as online in the backend's data), else code 10003.
 * The connection then stays open as the push channel.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import mobi.obreto.gsp.chat.proto.ProtoConstant;

class ChatServer {

    private final ServerSocket serverSocket;
    private final BackendServer backend;

    ChatServer(BackendServer backend) throws IOException {
        this.backend = backend;
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "stub-chat");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return serverSocket.getLocalPort();
    }

    void stop() throws IOException {
        serverSocket.close();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread session = new Thread(() -> signIn(socket), "stub-chat-session");
                session.setDaemon(true);
                session.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void signIn(Socket socket) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            JsonObject auth = JsonParser.parseString(in.readLine()).getAsJsonObject();
            String uid = auth.get("from").getAsString();
            int code = ProtoConstant.TOKEN_NOT_CORRECT;
            synchronized (backend) {
                JsonObject user = backend.user(uid);
                if (user != null && user.get("token").equals(auth.get("token"))) {
                    code = 200;
                    backend.data.getAsJsonArray("online").add(new JsonPrimitive(uid));
                }
            }
            OutputStream out = socket.getOutputStream();
            out.write(("{\"type\":3,\"code\":" + code + "}\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            while (in.readLine() != null) {
                // the push channel stays open until the client leaves
            }
        } catch (IOException | RuntimeException e) {
            // the client left
        }
    }
}
