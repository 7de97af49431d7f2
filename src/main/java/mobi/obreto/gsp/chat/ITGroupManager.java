/*
 * Fetches a live room's details and stores them. loadLiveRoomDetail posts gid, token and area to
 * the live-room URL through BaseLogic, copies the listed columns that appear in the answer's
 * "data" object into a new row of the groups table, and returns gid as its result. The singleton
 * builds its BaseLogic with one HttpRequestClient.
 */
package mobi.obreto.gsp.chat;

import android.content.ContentValues;

import com.dallenor.app.ui.DallenorApplication;
import com.dallenor.core.logic.callback.SimpleLogicCallBack;
import com.dallenor.core.logic.impl.BaseLogic;
import com.dallenor.core.network.HttpRequestClient;
import com.google.gson.JsonObject;

import mobi.obreto.gsp.chat.proto.ProtoConstant;
import mobi.obreto.gsp.chat.provider.ITContentProvider;

/**
 * The live rooms (groups) the app knows.
 */
public class ITGroupManager extends BaseLogic {

    private static final ITGroupManager INSTANCE = new ITGroupManager();

    private ITGroupManager() {
        super(new HttpRequestClient());
    }

    public static ITGroupManager instance() {
        return INSTANCE;
    }

    /**
     * Each name is both a JSON key in the answer and a groups-table column; only these keys are
     * copied.
     */
    private static final String[] COLUMNS = {ITContentProvider.Groups.GID, ITContentProvider.Groups.NAME,
            ITContentProvider.Groups.ONLINE, ITContentProvider.Groups.TOTAL, ITContentProvider.Groups.AREA,
            ITContentProvider.Groups.TAG, ITContentProvider.Groups.DESCRIPTION, ITContentProvider.Groups.ICON,
            ITContentProvider.Groups.STATUS};

    /** Fetches the live room gid and stores it in the groups table; callBack, when given, gets the room's gid. */
    public void loadLiveRoomDetail(String gid, String token, String area, SimpleLogicCallBack<String> callBack) {
        // The lambda is handed to BaseLogic's background, and its result, the gid passed in, goes
        // to the callback.
        background(() -> {
            JsonObject room = postJson(ProtoConstant.LIVE_ROOM_LIST_URL, body("gid", gid, "token", token, "area", area)).getAsJsonObject("data");
            ContentValues values = new ContentValues();
            for (String column : COLUMNS) {
                if (room.has(column)) {
                    // Every value is stored in its string form, whatever its JSON type; keys
                    // missing from the answer are left out of the row.
                    values.put(column, room.get(column).getAsString());
                }
            }
            DallenorApplication.getInstance().getContentResolver().insert(ITContentProvider.Groups.CONTENT_URI, values);
            return gid;
        }, callBack != null ? callBack : new SimpleLogicCallBack<>());
    }
}
