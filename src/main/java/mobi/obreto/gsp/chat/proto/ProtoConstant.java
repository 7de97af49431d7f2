/*
 * Gathers the client's protocol constants: numeric result and error codes, two families of
 * endpoint URLs, operation and data-type codes, and string keys for device commands. One URL
 * family is fixed and built on BASE_IP. The other starts from base addresses looked up through
 * CfgIni when the class is first initialized, so it reflects the configuration present at that
 * moment. Two helpers join a path suffix onto either base.
 */
package mobi.obreto.gsp.chat.proto;

import mobi.obreto.base.common.logger.CfgIni;

/**
 * 协议相关的常量定义
 */
public class ProtoConstant {

    /**
     * This field is not final, so any code can change the version at runtime and every later
     * reader sees the new value. The final int codes, by contrast, are compile-time constants
     * copied into their callers.
     */
    public static int ProtocolVersion = 12;
    public static final int SUCCESS_CODE = 200;

    public static final int CODE_ERROR = 10004;
    public static final int PWD_LENGTH_ERROR = 10005;
    public static final int SYSTEM_ERROR = 999999999;
    public static final int ERROR_CODE_UNKNOWN = -1;

    //protocol
    public static final int TOKEN_NOT_CORRECT = 10003;
    public static final int DIFFERENT_DEVICE = 10002;
    public static final int ACCOUNT_NOT_EXISTED = 10001;
    public static final int EXISTBIND_CODE = 300;
    public static final int ADDFRIEND_ERROR_CODE = 400;
    public static final int NOPERMISSION_CODE = 452;
    public static final int OFFLINE_CODE = 453;
    public static final int OPERATING_CODE = 454;

    //chat
    public static final int NOTFOUNDFRIEND = 30000;
    public static final int FRIENDDELETED = 30001;

    public static final int SMS_AWARD_GOT = 40001;
    public static final int SMS_ALREADY_SIGNED = 40002;
    public static final int SMS_OUT_OF_BALANCE = 40003;

    //登录注册界面
    public static final int PWD_FORMAT_ERROR = 30002;
    public static final int PWD_NOT_MATCH = 30003;
    public static final int USERNAME_EXISTED = 20002;
    public static final int USERNAME_ONLY_ONCE = 30004;
    public static final int PHONE_ALREADY_REGISTED = 20003;
    public static final int VERIFICATION_CODE_ERROR = 20001;
    public static final int USERS_NOT_FOUND = 30005;


    //第三方账号绑定
    public static final int NOT_BIND_THIRD_PART_ACCOUNT = 80002;
    public static final int THIRD_PATR_ACCOUNT_ALREADY_BIND = 30006;

    public static final int VOTE_REPEAT = 70002;
    //uploadContacts
    public final static int DUPLI_REPOST = -2;


    public static final String ONLINE_GAMES_URL = "http://www.baidu.com/online/index.html";


    /**
     * BASE_IP and every *_IP string built from it are compile-time constants, so callers hold
     * inlined copies and only pick up a change once they are recompiled.
     */
    public final static String BASE_IP = "http://203.0.113.10:80";
    public final static String LOGIN_IP = BASE_IP + "/dallenor/login";
    public final static String SIGNUP_IP = BASE_IP + "/dallenor/signup";
    public final static String GET_CODE_IP = BASE_IP + "/code";
    public final static String BIND_IP = BASE_IP + "/dallenor/account/bindphone";
    public static final String ACCOUNT_IP = BASE_IP + "/dallenor/account";
    public final static String GET_USER_INFO_IP = BASE_IP + "/dallenor/user";
    public static final String UPDATE_USER_INFO_IP = BASE_IP + "/update_user";
    public final static String SEARCH_FRIENDS_IP = BASE_IP + "/dallenor/search";
    public final static String UPLOAD_PHONE_BOOK_IP = BASE_IP + "/dallenor/contact";
    /**
     * Ends with a slash, so a segment appended later lands directly after it; PHOTO_IP, PHOTO_URL
     * and DOWNLOAD_PHONE_BOOK_URL follow the same pattern.
     */
    public final static String DOWNLOAD_PHONE_BOOK_IP = BASE_IP + "/dallenor/contact/";
    public final static String LOAD_FRIENDS_IP = BASE_IP + "/dallenor/friends";
    public static final String FRIEND_IP = BASE_IP + "/dallenor/friend";
    /**
     * Has the same value as SMS_ALREADY_SIGNED, so a switch cannot list both as case labels, and
     * 40002 can only be read in light of the request that returned it.
     */
    public static final int SING_ERROR = 40002;
    public static final String LIVE_ROOM_LIST_IP = BASE_IP + "/dallenor/liveroom";
    public static final String PHOTO_WALL_IP = BASE_IP + "/dallenor/wall";
    public static final String GET_USER_PHOTO_IP = BASE_IP + "/dallenor/gallery";
    public static final String PHOTO_IP = BASE_IP + "/dallenor/gallery/photo/";
    public static final String GET_USER_INFO_LIST_IP = BASE_IP + "/dallenor/userList";
    public static final String FACEBOOK_FRIENDS_IP = BASE_IP + "/dallenor/fbfriends";
    public static final String GET_PHOTO_SETTING_IP = BASE_IP + "/dallenor/gallery/setting";
    public static final String CHECK_PHONE_IP = BASE_IP + "/dallenor/phone";
    public static final String PHONE_CHECK_STAT_IP = BASE_IP + "/dallenor/phones/check";
    public static final String RECOMMEND_SETTING_IP = BASE_IP + "/dallenor/recommend/filter";
    /**
     * Has the same value as FRIENDDELETED (30001), so its meaning depends on which request
     * returned it.
     */
    public static final int USERNAME_FORMAT_ERROR = 30001;
    /**
     * downloadUrl and updateUrl use their own fixed host rather than either base, and downloadUrl
     * ends with a slash for an appended segment.
     */
    public static final String downloadUrl = "http://apk.example:8088/tiho/apk/api/download/";
    public static final String updateUrl = "http://apk.example:8088/tiho/apk/api/update";
    public static final int NO_NEED_UPDATE = 1;
    public static final int READ_PHONE_STATE_PERMISSION_CODE = 1006;
    public static final int WRITE_EXTERNAL_PERMISSION_CODE = 1005;

    /**
     * These six values are read through CfgIni, by section "Url" and a key with a built-in literal
     * passed along, during class initialization. Static fields initialize in textual order, so the
     * URLs below see these values only because they are declared after them.
     */
    public static final String CHAT_SERVER_IP = CfgIni.getInstance().getValue("Url", "chatServer", "chat.example");
    /**
     * Uses the int overload, so the port comes back as an int with no parsing here.
     */
    public static final int CHAT_SERVER_PORT = CfgIni.getInstance().getValue("Url", "port", 40010);
    public static final String BASE_URL = CfgIni.getInstance().getValue("Url", "baseUrl", "http://api.chat.example:80");
    public static final String BASE_URL_4_FILE = CfgIni.getInstance().getValue("Url", "baseUrl4file", "http://res2.chat.example:80");
    public static final String BASE_URL_4_USER_INFO = CfgIni.getInstance().getValue("Url", "baseUrluserinfo", "http://res.chat.example:80");
    public static final String BASE_URL_4_DEFAULT_AVATAR = CfgIni.getInstance().getValue("Url", "baseUrl4defaultavatar", "http://api.chat.example:80");

    /**
     * Not a compile-time constant, so every reader gets the value fixed at class initialization:
     * with a configured base of B, this becomes B + "/ximu/notify/list".
     */
    public static final String MESSAGESURL = BASE_URL + "/ximu/notify/list";
    public static final String BindInfoURL = BASE_URL + "/ximu/bindInfo";
    public static final String DELETEBINDURL = BASE_URL + "/ximu/smartDevice/v2/unbindRelation";
    public static final String SETADMINURL = BASE_URL + "/ximu/smartDevice/v2/rebind/admin";
    public static final String BINDURL = BASE_URL + "/ximu/smartDevice/v2/bind";
    public static final String MODIFYBINDURL = BASE_URL + "/ximu/smartDevice/v2/bingInfo";
    public static final String UNBINDURL = BASE_URL + "/ximu/smartDevice/v2/unbind";
    public static final String BINDLISTURL = BASE_URL + "/ximu/smartDevice/v2/getBindList";
    public static final String LOGINTOASTURL = BASE_URL + "/ximu/smartDevice/v2/bind/msg";
    public static final String NEWMESSAGEURL = BASE_URL + "/ximu/notify/newCount";
    public static final String MSGACK = BASE_URL + "/ximu/notify/ack";
    public static final String FENCEURL = BASE_URL + "/ximu/api/location/fence";
    public static final String LocationURL = BASE_URL + "/ximu/api/location/track";

    public static final String CHECK_PHONE_URL = BASE_URL + "/dallenor/phone";
    public static final String LOGIN_URL = BASE_URL + "/dallenor/login";
    public static final String GET_CODE_URL = BASE_URL + "/code";
    public static final String SIGNUP_URL = BASE_URL + "/dallenor/signup";
    public static final String ACCOUNT_URL = BASE_URL + "/dallenor/account/updatePwd";
    public static final String BIND_URL = BASE_URL + "/dallenor/account/bindphone";
    public static final String GET_USER_INFO_URL = BASE_URL + "/dallenor/user";
    public static final String UPDATE_USER_INFO = BASE_URL + "/update_user";
    /**
     * Uploads use separate configurable bases: file uploads go to BASE_URL_4_FILE, user-info
     * uploads to BASE_URL_4_USER_INFO, and default avatars to BASE_URL_4_DEFAULT_AVATAR.
     */
    public static final String UPLOAD_FILE_URL = BASE_URL_4_FILE + "/file/upload";
    public static final String UPLOAD_IMAGEFILE_URL = BASE_URL_4_FILE + "/file/image/upload";
    public static final String UPLOAD_AUDIOFILE_URL = BASE_URL_4_FILE + "/file/audio/upload";
    public static final String UPLOAD_USER_INFO = BASE_URL_4_USER_INFO + "/file/upload";
    public static final String UPLOAD_USER_IMAGEINFO = BASE_URL_4_USER_INFO + "/file/image/upload";
    public static final String BASE_DEFAULT_AVATAR_URL = BASE_URL_4_DEFAULT_AVATAR + "/avatar/default";
    public static final String BASE_DEFAULT1_AVATAR_URL = BASE_URL_4_DEFAULT_AVATAR + "/avatar/default1";
    public final static String SEARCH_FRIENDS_URL = BASE_URL + "/dallenor/search";
    public final static String UPLOAD_PHONE_BOOK_URL = BASE_URL + "/dallenor/contact";
    public final static String DOWNLOAD_PHONE_BOOK_URL = BASE_URL + "/dallenor/contact/";
    public final static String LOAD_FRIENDS_URL = BASE_URL + "/dallenor/friends";
    /**
     * 获取区域
     */
    public final static String GET_AREA_URL = BASE_URL + "/dallenor/area";
    public final static String LIVE_ROOM_LIST_URL = BASE_URL + "/dallenor/liveroom";
    public final static String ATTENTION_LIVE_ROOM_URL = BASE_URL + "/dallenor/liveroom/attention";


    //附近的人
    public static final String SHAKE_URL = BASE_URL + "/dallenor/shake";
    public static final String GET_LOCATION_URL = BASE_URL + "/dallenor/location";

    //照片墙
    public static final String GET_PHOTO_SETTING_URL = BASE_URL + "/dallenor/gallery/setting";
    public static final String PHOTO_URL = BASE_URL + "/dallenor/gallery/photo/";

    //邀请界面
    public static final String INVITEURL = BASE_URL + "/dallenor/url/smsUrl";

    //关注
    public static final String FRIEND_URL = BASE_URL + "/dallenor/friend";

    //第三方账号
    public static final String THIRD_PART_BIND_STAT_URL = BASE_URL + "/dallenor/bindStat";
    public static final String BIND_FACEBOOK_ACCOUNT_URL = BASE_URL + "/dallenor/bind/facebook";
    public static final String GET_USER_INFO_LIST_URL = BASE_URL + "/dallenor/userList";

    //推荐好友设置
    public static final String RECOMMEND_SETTING_URL = BASE_URL + "/dallenor/recommend/filter";

    //照片墙
    public static final String PHOTO_WALL_URL = BASE_URL + "/dallenor/wall";
    /**
     * Built on PHOTO_WALL_URL, so these must stay declared after it; the same holds for the
     * USER_URL group below.
     */
    public static final String PHOTO_WALL_TAGS_URL = PHOTO_WALL_URL + "/tags";
    public static final String PHOTO_WALL_UPLOAD_URL = PHOTO_WALL_URL + "/photo";
    public static final String PHOTO_WALL_REPORT_URL = PHOTO_WALL_URL + "/report";
    public static final String PHOTO_WALL_PLACES_URL = PHOTO_WALL_URL + "/places";

    //我
    public static final String USER_URL = BASE_URL + "/dallenor/me";
    public static final String USER_TREND_SUMMERY_URL = USER_URL + "/wallThumb";
    public static final String USER_TRENDS_URL = USER_URL + "/wall";

    //讨论组
    public static final String DISCUSS_ROOM_URL = BASE_URL + "/dallenor/discuzRoom";
    public static final String DISCUSS_BIND_ROOM_URL = BASE_URL + "/dallenor/bindGroup";
    public static final String GET_OFFLINE_MESSAGE_URL = BASE_URL + "/message/sync";
    public static final String DISCUSS_ROOM_MEMBERS_URL = BASE_URL + "/dallenor/discuzRoomMembers";
    public static final String PHONE_CHECK_STAT_URL = BASE_URL + "/dallenor/phones/check";
    public static final String FACEBOOK_FRIENDS_URL = BASE_URL + "/dallenor/fbfriends";

    /**
     * Joins with no separator or encoding: getUrlFromBaseUrl("/message/sync") equals
     * GET_OFFLINE_MESSAGE_URL. Suffixes therefore need their own leading slash, and a null suffix
     * yields the base followed by the text null.
     */
    public static String getUrlFromBaseUrl(String suffix) {
        return BASE_URL + suffix;
    }

    /**
     * Joins the same way against the fixed BASE_IP, so getUrlFromBaseIp("/code") equals
     * GET_CODE_IP, whatever CfgIni holds.
     */
    public static String getUrlFromBaseIp(String suffix) {
        return BASE_IP + suffix;
    }

    public static final int DEFAULT_METHOD_ID = 0; // 使用默认方式
    public static final int OPERATION_DELAY = 2002;  // 延迟执行操作接口方式
    public static final int OPERATION_IMMEDIATE = 2001;  // 立即执行操作接口方式

    /**
     * -1 marks no type; the defined data types are 2 to 10 and 14, and 0, 1 and 11 to 13 are
     * unused.
     */
    public static final int DATA_TYPE_NONE = -1;
    public static final int DATA_TYPE_CONTACT = 2; // 通讯录
    public static final int DATA_TYPE_MESSAGE = 3; // 短信
    public static final int DATA_TYPE_CALL_RECORDS = 4;// 通话记录
    public static final int DATA_TYPE_UPDATE_KEY = 5;// 更新密钥
    public static final int DATA_TYPE_ALARM = 6;// 闹钟
    public static final int DATA_TYPE_PROFILE = 7;// 个人档案
    public static final int DATA_TYPE_CALL_FORWARDING = 8;// 呼叫转移
    public static final int DATA_TYPE_VOL = 9;// 音量
    public static final int DATA_TYPE_REMIND = 10;// 备忘录
    /**
     * POWER_OFF is a string constant, not a DATA_TYPE value, even though it sits among them.
     */
    public final static String POWER_OFF = "poweroff";
    public static final int DATA_TYPE_LOCATION_TIME = 14;   // 定位周期

    // FingerPrint
    public static final String UPLOAD_PROFILE = "profile";
    public static final String UPLOAD_EDIT_CONTACT = "editContact";
    public static final String UPLOAD_ADD_CONTACT = "addContact";
    public static final String UPLOAD_DEL_CONTACT = "deleteContact";
    public static final String UPLOAD_DEL_MSG = "deleteSms";
    public static final String UPLOAD_DEL_CALL_LOG = "deleteCalllog";
    public static final String UPLOAD_CALL_NUMBER = "call";
    public static final String UPLOAD_UPDATE_KEY = "updatePk";
    public static final String UPLOAD_FIND_PHONE = "find";
    public static final String UPLOAD_ALARM = "alm";
    public static final String UPLOAD_FORWARD = "forward";
    public static final String UPLOAD_VOL = "volume";
    public static final String UPLOAD_SET_LOCATION_TIME = "location";
    public static final String UPLOAD_REMIND = "remind";
    public static final String UPLOAD_REMOTE_TIME = "remoteTiming";

    /**
     * These are relative paths with a leading slash, not full URLs;
     * getUrlFromBaseUrl(GET_DEVICE_DATA) yields BASE_URL followed by this path.
     */
    public static final String GET_DEVICE_DATA = "/ximu/smartDevice/getData";
    public static final String POST_FP_DATA = "/ximu/smartDevice/postData";

    public static final String GET_APPMETHOD = "/ximu/smartDevice/getAppMethod";
    /**
     * A full address on its own fixed host, independent of CfgIni and of both bases.
     */
    public static final String adurl = "http://ad.example/app/ad";
}
