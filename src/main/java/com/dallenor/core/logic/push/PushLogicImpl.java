/*
 * Opens the chat socket on a new thread for each connectChatServer call, sends the sign-in line
 * and records whether the server accepted it. uid and token are read on the caller's thread.
 * connect is synchronized, so overlapping calls run one after another, and each closes the
 * previous socket first.
 */
package com.dallenor.core.logic.push;

import com.dallenor.core.util.GsonUtil;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import mobi.obreto.base.common.logger.Logger;
import mobi.obreto.gsp.chat.ITMessage;
import mobi.obreto.gsp.chat.proto.ProtoConstant;
import mobi.obreto.gsp.common.utils.GSPSharedPreferences;

/**
 * The chat connection: one JSON line signs in ({"type": AUTH, "from": uid, "token": token}) and
 * one line answers it ({"type": AUTH, "code": 200} when accepted); the socket then stays open.
 */
public class PushLogicImpl implements IPushLogic {

    private Socket socket;
    /**
     * Volatile because it is written on the connect thread and read by isConnected on other
     * threads.
     */
    private volatile boolean connected;

    @Override
    public void connectChatServer() {
        final String uid = GSPSharedPreferences.getInstance().getUid();
        final String token = GSPSharedPreferences.getInstance().getToken();
        new Thread(() -> connect(uid, token), "chat-connect").start();
    }

    private synchronized void connect(String uid, String token) {
        try {
            if (socket != null) {
                socket.close();
            }
            // Cleared before the new connection so isConnected reports false while reconnecting.
            connected = false;
            socket = new Socket(ProtoConstant.CHAT_SERVER_IP, ProtoConstant.CHAT_SERVER_PORT);
            JsonObject auth = new JsonObject();
            auth.addProperty("type", ITMessage.MessageType.AUTH.getValue());
            auth.addProperty("from", uid);
            auth.addProperty("token", token);
            OutputStream out = socket.getOutputStream();
            out.write((auth + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            String answer = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
            // A closed stream gives a null line and leaves connected false.
            connected = answer != null
                    && GsonUtil.<JsonObject>fromJson(answer, JsonObject.class).get("code").getAsInt() == ProtoConstant.SUCCESS_CODE;
        } catch (IOException e) {
            // An I/O failure is only logged; connected stays false.
            Logger.e(e);
        }
    }

    @Override
    public boolean isConnected() {
        return connected;
    }
}
