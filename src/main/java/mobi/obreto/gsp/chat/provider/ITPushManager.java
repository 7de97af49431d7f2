/*
 * Starts the chat server connection through the push logic held by the application component, but
 * only when that logic reports no connection, so calling startPush again while connected does
 * nothing.
 */
package mobi.obreto.gsp.chat.provider;

import com.dallenor.core.component.application.DaggerApplication;
import com.dallenor.core.logic.push.IPushLogic;

/**
 * Keeps the push channel up.
 */
public class ITPushManager {

    private static final ITPushManager INSTANCE = new ITPushManager();

    public static ITPushManager getInstance() {
        return INSTANCE;
    }

    /** Connects the chat server when the push channel is down. */
    public void startPush() {
        IPushLogic pushLogic = DaggerApplication.getAppComponent().getPushLogic();
        if (!pushLogic.isConnected()) {
            pushLogic.connectChatServer();
        }
    }
}
