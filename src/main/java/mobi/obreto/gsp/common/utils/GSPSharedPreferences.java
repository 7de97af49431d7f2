/*
 * Reads and writes the app's settings and signed-in session in one private SharedPreferences file
 * named gsp, through a singleton tied to the running application. Every setter writes with apply,
 * so the in-memory value changes at once and the disk write follows in the background. The stored
 * binding and the bound device's last position are kept in step: storing a different binding drops
 * the position that was fetched for the old one. Ad switches are stored as a JSON map, and an
 * entry turns its ad on only when its value is 1.
 */
package mobi.obreto.gsp.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallenor.app.ui.DallenorApplication;
import com.dallenor.core.util.GsonUtil;
import com.google.gson.JsonObject;
import com.lanvinor.tihochat.entity.BindInfo;

import java.util.HashMap;

/**
 * The app's stored settings and session.
 */
public class GSPSharedPreferences {

    public static final String NAME = "gsp";
    public static final String UID = "uid";
    public static final String TOKEN = "token";
    public static final String ACCOUNT_STATE = "account_state";
    private static final String AGREEMENT = "agreement";
    private static final String AD_STATUS = "ad_status";
    private static final String FIRST_START = "first_start";
    private static final String RECORDED_DEVICE_INFO = "recorded_device_info";
    private static final String BIND_USER = "bind_user";
    private static final String BIND_LOCATION = "bind_location";
    private static final String NEED_RED = "need_red";

    /**
     * Rebuilt whenever getInstance sees a different application instance, so reads and writes
     * always go through the current application's context.
     */
    private static GSPSharedPreferences instance;

    private final Context context;
    private final SharedPreferences preferences;

    private GSPSharedPreferences(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** The settings of the running application. */
    public static synchronized GSPSharedPreferences getInstance() {
        Context context = DallenorApplication.getInstance();
        if (instance == null || instance.context != context) {
            instance = new GSPSharedPreferences(context);
        }
        return instance;
    }

    public boolean getAgreement() {
        return preferences.getBoolean(AGREEMENT, false);
    }

    public void setAgreement(boolean agreed) {
        preferences.edit().putBoolean(AGREEMENT, agreed).apply();
    }

    public String getUid() {
        // Returns an empty string, not null, when no session is stored; getToken behaves the same
        // way.
        return preferences.getString(UID, "");
    }

    public String getToken() {
        return preferences.getString(TOKEN, "");
    }

    /** Stores the signed-in session, which the next start restores. */
    public void setSession(String uid, String token) {
        preferences.edit().putString(UID, uid).putString(TOKEN, token).apply();
    }

    public int getAccountState() {
        return preferences.getInt(ACCOUNT_STATE, 0);
    }

    /** Drops the signed-in account's data; the app's own flags stay. */
    public void clean() {
        // Only the three session keys are removed. Agreement, first start, ad switches,
        // device-info flag, binding, position and the red-dot flag all survive a sign-out.
        preferences.edit().remove(UID).remove(TOKEN).remove(ACCOUNT_STATE).apply();
    }

    /** Stores the ad switches; null (none fetched) turns every ad off. */
    public void setAdStatus(HashMap<String, Integer> status) {
        // Putting a null string removes the key, and isAdShow then reads the missing key as every
        // ad off.
        preferences.edit().putString(AD_STATUS, status == null ? null : GsonUtil.toJson(status)).apply();
    }

    private boolean isAdShow(String name) {
        String json = preferences.getString(AD_STATUS, null);
        if (json == null) {
            return false;
        }
        // Example: a stored value of {"splash":1,"location":0} makes splash true and location
        // false, and bindlist false because it has no entry.
        JsonObject status = GsonUtil.fromJson(json, JsonObject.class);
        return status.has(name) && status.get(name).getAsInt() == 1;
    }

    public boolean isSplashAdshow() {
        return isAdShow("splash");
    }

    public boolean isLocationAdshow() {
        return isAdShow("location");
    }

    public boolean isbindlistshow() {
        return isAdShow("bindlist");
    }

    public long getFirstStart() {
        return preferences.getLong(FIRST_START, 0L);
    }

    /**
     * Callers decide what the marker means; getFirstStart returns 0 when none has been stored.
     */
    public void setFirstStart(long marker) {
        preferences.edit().putLong(FIRST_START, marker).apply();
    }

    public boolean isRecordedDeviceInfo() {
        return preferences.getBoolean(RECORDED_DEVICE_INFO, false);
    }

    public void setIsRecordedDeviceInfo(boolean recorded) {
        preferences.edit().putBoolean(RECORDED_DEVICE_INFO, recorded).apply();
    }

    /**
     * Stores the binding the app shows and acts on. The stored device position belongs to the
     * binding it was fetched for: storing another binding, or none, drops it.
     */
    public void setBindUser(BindInfo bindInfo) {
        SharedPreferences.Editor editor = preferences.edit().putString(BIND_USER, GsonUtil.toJson(bindInfo));
        // getBindToken still reads the old binding here, because the editor's changes are not
        // visible until apply. Example: with old token "a", a new token "a" keeps the position,
        // while a new token "b", a null token or no binding removes it.
        if (bindInfo == null || !getBindToken().equals(bindInfo.bindToken)) {
            editor.remove(BIND_LOCATION);
        }
        editor.apply();
    }

    /** The stored binding, or null. */
    public BindInfo getBindUser() {
        String json = preferences.getString(BIND_USER, null);
        // The JSON is parsed again on every call, so each call returns a new object, and changing
        // that object does not change what is stored.
        return json == null ? null : GsonUtil.<BindInfo>fromJson(json, BindInfo.class);
    }

    /** The stored binding's token, "" when nothing is bound. */
    public String getBindToken() {
        BindInfo bindUser = getBindUser();
        // A missing binding and a binding without a token both give "", which is the value
        // setBindUser compares against.
        return bindUser == null || bindUser.bindToken == null ? "" : bindUser.bindToken;
    }

    /** The stored binding's nickname, "" when nothing is bound. */
    public String getNickName() {
        BindInfo bindUser = getBindUser();
        return bindUser == null || bindUser.nickname == null ? "" : bindUser.nickname;
    }

    /** Whether unread system messages wait (the red dot). */
    public void setNeedRed(boolean needRed) {
        preferences.edit().putBoolean(NEED_RED, needRed).apply();
    }

    /** The bound device's last position, as JSON. */
    public String getBindLocation() {
        // Returns an empty string when no position has been stored or setBindUser has removed it.
        return preferences.getString(BIND_LOCATION, "");
    }

    public void setBindLocation(String json) {
        preferences.edit().putString(BIND_LOCATION, json).apply();
    }
}
