package com.dallenor.core.logic.push;

/**
 * The push channel: the connection to the chat server.
 */
public interface IPushLogic {

    /** Connects to the chat server and signs in with the stored uid and token. */
    void connectChatServer();

    /** Whether the chat server has accepted the sign-in on the open connection. */
    boolean isConnected();
}
