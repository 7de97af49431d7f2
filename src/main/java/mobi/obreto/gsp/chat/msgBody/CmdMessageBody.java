/*
 * Holds a command message's action string and an optional table of string parameters, and groups
 * the key names for game, news and personal-card commands as constants.
 */
package mobi.obreto.gsp.chat.msgBody;

import java.util.Hashtable;

public class CmdMessageBody extends MessageBody {

    public static final String ACTION = "action";

    private final String action;

    /**
     * Left null by the one-argument constructor until getParams first runs.
     */
    private Hashtable<String, String> params;

    public CmdMessageBody(String action) {
        this.action = action;
    }

    /**
     * The table passed in is stored as the same reference, so the caller's later changes to it
     * show up here.
     */
    public CmdMessageBody(String action, Hashtable<String, String> params) {
        this.action = action;
        this.params = params;
    }

    /**
     * Creates an empty table on the first call, so callers never get null. The returned table is
     * the stored one, and as a Hashtable it throws on null keys or values.
     */
    public Hashtable<String, String> getParams() {
        if (params == null) {
            params = new Hashtable<>();
        }
        return params;
    }

    public String getAction() {
        return action;
    }

    /**
     * These are inner, non-static classes that only hold string constants, which stay reachable as
     * CmdMessageBody.Game.TITLE without any instance.
     */
    public class Game {

        public static final String ACTION = "game";

        public static final String IMAGE = "image";

        public static final String TITLE = "title";

        public static final String EXCERPT = "excerpt";

    }

    public class News {

        public static final String ACTION = "news";

        public static final String IMAGE = "image";

        public static final String TITLE = "title";

        public static final String EXCERPT = "excerpt";

        public static final String URL = "url";
    }

    public class PersonalCard {

        public static final String ACTION = "presonal_card";

        public static final String ICON = "icon";

        public static final String NICK_NAME = "nick";

        public static final String UID = "uid";

        public static final String USER_NAME = "user_name";
    }


}
