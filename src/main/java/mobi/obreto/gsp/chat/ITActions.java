/*
 * Action strings for the intents that start ITService, each made of the shared prefix plus a name.
 */
package mobi.obreto.gsp.chat;

/**
 * The actions ITService is started with.
 */
public class ITActions {

    /**
     * For example, ACTION_CHECK_VERSION is "mobi.obreto.gsp.action.CHECK_VERSION"; changing the
     * prefix changes every action string at once.
     */
    private static final String PREFIX = "mobi.obreto.gsp.action.";

    public static final String ACTION_SEND_NOTIFICATION = PREFIX + "SEND_NOTIFICATION";
    public static final String ACTION_RECONNECT_CHAT_SERVER = PREFIX + "RECONNECT_CHAT_SERVER";
    public static final String ACTION_CHECK_VERSION = PREFIX + "CHECK_VERSION";
    public static final String ACTION_UPLOAD_PHOTO = PREFIX + "UPLOAD_PHOTO";
    public static final String ACTION_LOAD_LIVE_ROOM_DETAIL = PREFIX + "LOAD_LIVE_ROOM_DETAIL";
    public static final String ACTION_DOWNLOAD_FILE = PREFIX + "DOWNLOAD_FILE";
    public static final String ACTION_CHECK_PUSH = PREFIX + "CHECK_PUSH";
    public static final String ACTION_SYNC_OFFLINE_MESSAGES = PREFIX + "SYNC_OFFLINE_MESSAGES";
    public static final String ACTION_LOAD_DISCUSS_GROUP_DETAIL = PREFIX + "LOAD_DISCUSS_GROUP_DETAIL";
    public static final String ACTION_GEN_DISCUSS_GROUP_ICON = PREFIX + "GEN_DISCUSS_GROUP_ICON";
    public static final String ACTION_GET_USER_INFO = PREFIX + "GET_USER_INFO";
}
