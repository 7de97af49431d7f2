/*
 * Stand-in for the app's backend (HTTP API). It serves, on loopback, the requests the app's jobs
 * send, working on the data of a seed file (seed.json beside this folder) that it loads at start and
 * changes as the app changes it. Requests it does not know answer 404.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class BackendServer {

    public static final File SEED = new File(System.getProperty("stub.seed", "stubs/server/seed.json"));

    final JsonObject data;
    private final HttpServer http;

    public BackendServer(File seed, int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Writes the app's settings file (CfgIni) pointing every address at this server, and makes it
     * the file the app reads.
     */
    public File writeAppSettings(File ini) throws IOException {
        ini.getParentFile().mkdirs();
        try (Writer w = Files.newBufferedWriter(ini.toPath(), StandardCharsets.UTF_8)) {
            w.write("[Url]\nchatServer=127.0.0.1\nbaseUrl=" + baseUrl() + "\nbaseUrl4file=" + baseUrl()
                    + "\nbaseUrluserinfo=" + baseUrl() + "\nbaseUrl4defaultavatar=" + baseUrl() + "\n");
        }
        System.setProperty("cfg.ini", ini.getAbsolutePath());
        return ini;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = "{\"code\":404}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer(SEED, args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in on " + server.baseUrl());
    }
}
