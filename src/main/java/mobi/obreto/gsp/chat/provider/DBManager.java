/*
 * Opens the app's single SQLite file and, the first time that file is created, builds every table
 * in TABLES by putting a create statement in front of each entry. instance hands out one helper
 * per application context, so all callers in the same application share one helper and its
 * connection. Every column, default and unique key lives in the TABLES strings; nothing else
 * defines the schema.
 */
package mobi.obreto.gsp.chat.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database behind ITContentProvider: one table for each table the provider names, with the
 * columns of its contract class and its SQL. Keys that the provider replaces or ignores on
 * conflict are unique.
 */
public class DBManager extends SQLiteOpenHelper {

    private static final String DB_NAME = "gsp.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing files. onCreate runs only
     * when the file does not yet exist, so a new entry in TABLES reaches only databases created
     * after it is added.
     */
    private static final int DB_VERSION = 1;

    /**
     * Ten generic text columns appended to the messages table, so message types can keep extra
     * fields without columns of their own.
     */
    private static final String DATA_COLUMNS = "data1 TEXT,data2 TEXT,data3 TEXT,data4 TEXT,data5 TEXT,"
            + "data6 TEXT,data7 TEXT,data8 TEXT,data9 TEXT,data10 TEXT";

    /**
     * Each entry is a table name followed by its column list in brackets, which is exactly the
     * text that follows CREATE TABLE IF NOT EXISTS in onCreate. Tables keyed by uid or gid have no
     * _id column. The pair key on photo_wall lets one pid appear in several categories, but only
     * once in each.
     */
    private static final String[] TABLES = {
            "accounts (_id INTEGER PRIMARY KEY AUTOINCREMENT)",
            "conversations (_id INTEGER PRIMARY KEY AUTOINCREMENT,account_id TEXT,to_id TEXT,conversation_type INTEGER,"
                    + "remind_type INTEGER,last_msg_id INTEGER,message_counts INTEGER DEFAULT 0,"
                    + "unread_message_counts INTEGER DEFAULT 0,last_msg_time INTEGER,type INTEGER)",
            "messages (_id INTEGER PRIMARY KEY AUTOINCREMENT,conversation_id INTEGER,msg_id TEXT,message_type INTEGER,"
                    + "direct INTEGER,status INTEGER,from_id TEXT,to_id TEXT,msg_time INTEGER,chat_type INTEGER,"
                    + "progress INTEGER,is_unread TEXT,message_content TEXT," + DATA_COLUMNS + ")",
            "feeds (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,category TEXT,page INTEGER,sort INTEGER,json TEXT)",
            "feed_comments (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,page INTEGER,sort INTEGER,json TEXT)",
            "vote (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,status INTEGER)",
            "groups (_id INTEGER PRIMARY KEY AUTOINCREMENT,gid TEXT UNIQUE,online INTEGER,total INTEGER,name TEXT,"
                    + "area TEXT,tag TEXT,description TEXT,icon TEXT,status INTEGER)",
            "recommend_friend (uid TEXT PRIMARY KEY,account TEXT)",
            "photo (_id INTEGER PRIMARY KEY AUTOINCREMENT,uid TEXT,pid TEXT UNIQUE,remote_url TEXT,thumb_url TEXT,"
                    + "local_path TEXT,thumb_path TEXT,description TEXT,address TEXT,upload_time INTEGER,"
                    + "vote_count INTEGER,comment_count INTEGER,vote_status INTEGER,tag_id TEXT,width INTEGER,height INTEGER)",
            "photo_wall (_id INTEGER PRIMARY KEY AUTOINCREMENT,pid TEXT,category TEXT,UNIQUE (pid,category))",
            "user_trend (_id INTEGER PRIMARY KEY AUTOINCREMENT,uid TEXT,pid TEXT UNIQUE,photo_id TEXT,status INTEGER,"
                    + "publish_status INTEGER,upload_status INTEGER,sort INTEGER)",
            "user_operate (_id INTEGER PRIMARY KEY AUTOINCREMENT,uid TEXT,type INTEGER,operate INTEGER,data1 TEXT,data2 TEXT)",
            "discuss_group (gid TEXT PRIMARY KEY,name TEXT,icon TEXT,total INTEGER,sync_id TEXT,notify INTEGER,"
                    + "deleteType INTEGER,discuss_type INTEGER)",
            "discuss_members (uid TEXT,gid TEXT,nick TEXT,icon TEXT,UNIQUE (uid,gid))",
            "discuss_member (uid TEXT,gid TEXT,nick TEXT,icon TEXT,UNIQUE (uid,gid))",
            "user_account (uid TEXT PRIMARY KEY,password TEXT,userName TEXT,phone TEXT,accountState INTEGER,area TEXT)",
            "user_info (uid TEXT PRIMARY KEY,nickName TEXT,displayName TEXT,sex INTEGER,birth TEXT,avatar TEXT,"
                    + "location TEXT,sig TEXT,constellation TEXT,lastLoginTime INTEGER,sort_key TEXT)",
            "friend_ship (uid TEXT PRIMARY KEY,account TEXT,friendShip INTEGER)",
            "new_friend (uid TEXT PRIMARY KEY,account TEXT)",
    };

    /**
     * The shared helper, read and replaced only inside the synchronized factory; it is rebuilt
     * only when a call comes from a different application context.
     */
    private static DBManager instance;

    private final Context context;

    /**
     * One helper for the application context it is asked for.
     */
    public static synchronized DBManager instance(Context context) {
        // Using the application context keeps the long-lived helper from holding an activity, and
        // makes calls from any activity of one app compare equal.
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new DBManager(appContext);
        }
        return instance;
    }

    private DBManager(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets a rerun pass over tables that are already present instead of failing.
        for (String table : TABLES) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
