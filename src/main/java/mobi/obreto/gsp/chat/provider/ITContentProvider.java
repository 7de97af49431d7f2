/*
 * Exposes the app's SQLite tables and a few joined views through a content provider. A static
 * UriMatcher turns each path under AUTHORITY into an int code, and query, insert, bulkInsert,
 * delete and update switch on that code to pick a table or to build a raw SQL join. All of these
 * methods use one writable database handle opened in onCreate, so onCreate must have returned true
 * before any other call. A collection path and its "/#" item path mostly run the same statement,
 * and only a few item paths turn the trailing number into a filter. Writes to many tables call
 * notifyChange on the request URI, and the matching queries register their cursors on that URI so
 * observers reload. The nested static classes hold column names and CONTENT_URIs for callers.
 */
package mobi.obreto.gsp.chat.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import mobi.obreto.base.common.logger.Logger;

/**
 * A content provider that binds uris to the sqlite tables
 */
public class ITContentProvider extends ContentProvider {
    /**
     * Obtained once in onCreate and kept for the provider's lifetime; it supplies the database
     * handle below.
     */
    private DBManager dbManager;
    /**
     * The one writable handle used by every query, insert, bulkInsert, delete and update. None of
     * them checks it, so it must have been set by a successful onCreate first.
     */
    private SQLiteDatabase db;

    /**
     * Uri authority
     */
    public static final String AUTHORITY = "com.tmoon.child.protect";
    /**
     * Base for every CONTENT_URI in the nested classes. Each of those appends one of the paths
     * registered in the static block, for example AUTHORITY_URI plus "conversations".
     */
    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);

    /**
     * Match codes come in pairs: a collection code for "path" and an item code for "path/#".
     * UriMatcher only needs each code to be distinct, so the values need not be consecutive, and
     * within a pair they need not be in any order.
     */
    private static final int ALL_ACCOUNTS = 0x001;
    private static final int ACCOUNT = 0x002;

    private static final int ALL_CONVERSATIONS = 0x005;
    private static final int CONVERSATION = 0x006;

    private static final int ALL_MESSAGES = 0x007;
    private static final int MESSAGE = 0x008;

    private static final int ALL_FEEDS = 0x009;
    private static final int FEEDS = 0x00A;
    private static final int ALL_COMMENT = 0x00B;
    private static final int COMMENT = 0x00C;
    private static final int ALL_VOTE = 0x00D;
    private static final int VOTE = 0x00E;

    private static final int ALL_GROUPS = 0x00F;
    private static final int GROUP = 0x010;

    private static final int ALL_RECOMMEND_FRIEND = 0x011;
    private static final int RECOMMEND_FRIEND = 0x012;

    /**
     * conversation_data has no table of its own. query assembles it from conversations, messages,
     * user_info, groups and discuss_group, and insert, delete and update have no case for it.
     */
    private static final int ALL_CONVERSATION_DATA = 0x0013;
    private static final int CONVERSATION_DATA = 0x0014;

    private static final int ALL_PHOTO = 0x0017;
    private static final int PHOTO = 0x0018;

    private static final int ALL_PHOTO_WALL = 0x0019;
    private static final int PHOTO_WALL = 0x001A;

    private static final int ALL_USER_TREND = 0x001B;
    private static final int USER_TREND = 0x001C;

    private static final int ALL_USER_OPERATE = 0x001D;
    private static final int USER_OPERATE = 0x001E;

    /**
     * photo_data is only a read path, backed by the photo and photo_wall tables. discuss_group and
     * discuss_members, despite the _DATA suffix, are real tables that accept writes.
     */
    private static final int ALL_PHOTO_DATA = 0x001F;
    private static final int PHOTO_DATA = 0x0020;
    private static final int ALL_DISCUSS_GROUP_DATA = 0x0021;
    private static final int DISCUSS_GROUP_DATA = 0x0022;
    private static final int ALL_DISCUSS_MEMBERS_DATA = 0x0023;
    private static final int DISCUSS_MEMBERS_DATA = 0x0024;

    /**
     * messages_data is a read-only view over messages joined to user_info, and optionally to
     * discuss_members. Here the item code is the smaller number of the pair, which the matcher
     * allows.
     */
    private static final int ALL_MESSAGE_DATA = 0x0026;
    private static final int MESSAGE_DATA = 0x0025;

    private static final int ALL_USER_ACCOUNT = 0x0028;
    private static final int USER_ACCOUNT = 0x0027;

    private static final int ALL_USER_INFO = 0x002A;
    private static final int USER_INFO = 0x0029;

    private static final int ALL_FRIEND_SHIP = 0x002C;
    private static final int FRIEND_SHIP = 0x002B;

    private static final int ALL_NEW_FRIEND = 0x002E;
    private static final int NEW_FRIEND = 0x002D;

    /**
     * discuss_member, in the singular, is a path and table separate from discuss_members; both are
     * served by every write method.
     */
    private static final int ALL_DISCUSS_MEMBER = 0x0030;
    private static final int DISCUSS_MEMBER = 0x002F;

    /**
     * friend_data is a read-only join starting from user_account.
     */
    private static final int ALL_FRIEND_DATA = 0x0032;
    private static final int FRIEND_DATA = 0x0031;

    /**
     * Built once in the static block and shared by all instances. match returns
     * UriMatcher.NO_MATCH for any path that is not registered, and each switch below sends that to
     * its default branch.
     */
    private static final UriMatcher URI_MATCHER;

    static {
        // NO_MATCH is the code for the root, so the bare AUTHORITY_URI matches nothing. A "#"
        // matches exactly one segment of digits: "accounts/42" gives ACCOUNT, while "accounts/abc"
        // and "accounts/42/x" give NO_MATCH. Because of this, the trailing segment that later code
        // concatenates into SQL is always digits.
        URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
        URI_MATCHER.addURI(AUTHORITY, "accounts", ALL_ACCOUNTS);
        URI_MATCHER.addURI(AUTHORITY, "accounts/#", ACCOUNT);

        URI_MATCHER.addURI(AUTHORITY, "conversations", ALL_CONVERSATIONS);
        URI_MATCHER.addURI(AUTHORITY, "conversations/#", CONVERSATION);

        URI_MATCHER.addURI(AUTHORITY, "messages", ALL_MESSAGES);
        URI_MATCHER.addURI(AUTHORITY, "messages/#", MESSAGE);

        URI_MATCHER.addURI(AUTHORITY, "feeds", ALL_FEEDS);
        URI_MATCHER.addURI(AUTHORITY, "feeds/#", FEEDS);
        URI_MATCHER.addURI(AUTHORITY, "feed_comments", ALL_COMMENT);
        URI_MATCHER.addURI(AUTHORITY, "feed_comments/#", COMMENT);
        URI_MATCHER.addURI(AUTHORITY, "vote", ALL_VOTE);
        URI_MATCHER.addURI(AUTHORITY, "vote/#", VOTE);

        URI_MATCHER.addURI(AUTHORITY, "groups", ALL_GROUPS);
        URI_MATCHER.addURI(AUTHORITY, "groups/#", GROUP);

        URI_MATCHER.addURI(AUTHORITY, "conversation_data", ALL_CONVERSATION_DATA);
        URI_MATCHER.addURI(AUTHORITY, "conversation_data/#", CONVERSATION_DATA);

        URI_MATCHER.addURI(AUTHORITY, "photo", ALL_PHOTO);
        URI_MATCHER.addURI(AUTHORITY, "photo/#", PHOTO);

        URI_MATCHER.addURI(AUTHORITY, "photo_wall", ALL_PHOTO_WALL);
        URI_MATCHER.addURI(AUTHORITY, "photo_wall/#", PHOTO_WALL);

        URI_MATCHER.addURI(AUTHORITY, "user_trend", ALL_USER_TREND);
        URI_MATCHER.addURI(AUTHORITY, "user_trend/#", USER_TREND);

        URI_MATCHER.addURI(AUTHORITY, "user_operate", ALL_USER_OPERATE);
        URI_MATCHER.addURI(AUTHORITY, "user_operate/#", USER_OPERATE);

        URI_MATCHER.addURI(AUTHORITY, "photo_data", ALL_PHOTO_DATA);
        URI_MATCHER.addURI(AUTHORITY, "photo_data/#", PHOTO_DATA);
        URI_MATCHER.addURI(AUTHORITY, "discuss_group", ALL_DISCUSS_GROUP_DATA);
        URI_MATCHER.addURI(AUTHORITY, "discuss_group/#", DISCUSS_GROUP_DATA);
        URI_MATCHER.addURI(AUTHORITY, "discuss_members", ALL_DISCUSS_MEMBERS_DATA);
        URI_MATCHER.addURI(AUTHORITY, "discuss_members/#", DISCUSS_MEMBERS_DATA);

        // The messages_data paths read messages, with each sender's user_info and, on request, the
        // sender's discuss_members row.
        URI_MATCHER.addURI(AUTHORITY, "messages_data", ALL_MESSAGE_DATA);
        URI_MATCHER.addURI(AUTHORITY, "messages_data/#", MESSAGE_DATA);

        URI_MATCHER.addURI(AUTHORITY, "user_account", ALL_USER_ACCOUNT);
        URI_MATCHER.addURI(AUTHORITY, "user_account/#", USER_ACCOUNT);

        URI_MATCHER.addURI(AUTHORITY, "user_info", ALL_USER_INFO);
        URI_MATCHER.addURI(AUTHORITY, "user_info/#", USER_INFO);

        URI_MATCHER.addURI(AUTHORITY, "friend_ship", ALL_FRIEND_SHIP);
        URI_MATCHER.addURI(AUTHORITY, "friend_ship/#", FRIEND_SHIP);

        URI_MATCHER.addURI(AUTHORITY, "new_friend", ALL_NEW_FRIEND);
        URI_MATCHER.addURI(AUTHORITY, "new_friend/#", NEW_FRIEND);

        URI_MATCHER.addURI(AUTHORITY, "discuss_member", ALL_DISCUSS_MEMBER);
        URI_MATCHER.addURI(AUTHORITY, "discuss_member/#", DISCUSS_MEMBER);

        // The friend_data paths read user_account rows, extended with friend_ship and user_info
        // columns.
        URI_MATCHER.addURI(AUTHORITY, "friend_data", ALL_FRIEND_DATA);
        URI_MATCHER.addURI(AUTHORITY, "friend_data/#", FRIEND_DATA);

        URI_MATCHER.addURI(AUTHORITY, "recommend_friend", ALL_RECOMMEND_FRIEND);
        URI_MATCHER.addURI(AUTHORITY, "recommend_friend/#", RECOMMEND_FRIEND);
    }

    /**
     * Opens the writable database eagerly so that every later call can use db directly. If
     * DBManager.instance yields null, it returns false and leaves both fields null.
     */
    @Override
    public boolean onCreate() {
        dbManager = DBManager.instance(getContext());
        if (dbManager != null) {
            db = dbManager.getWritableDatabase();
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the match code. Plain table paths pass the caller's arguments to db.query. The
     * conversation_data, user_trend, photo_data, messages_data, new_friend and friend_data paths
     * build raw SQL around the caller's selection and sortOrder and bind selectionArgs to the "?"
     * placeholders in that selection. For most item paths the trailing number is unused and the
     * caller's selection does the filtering. Every branch either assigns a cursor or throws, so
     * the method never returns null.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = null;
        int code = URI_MATCHER.match(uri);
        switch (code) {
            case ALL_ACCOUNTS:
            case ACCOUNT:
                // ACCOUNT shares this branch, so "accounts/7" returns the same rows as "accounts"
                // unless the selection narrows them. No notification URI is set here, and account
                // writes send no notifications either.
                cursor = db.query("accounts", projection, selection, selectionArgs, null, null,
                        sortOrder);
                break;

            case ALL_CONVERSATIONS:
                cursor = db.query("conversations", projection, selection, selectionArgs,
                        null, null, sortOrder);
                // setNotificationUri registers the observer for the URI and its descendants. A
                // notifyChange from insert, delete or update on "conversations" or on
                // "conversations/<n>" therefore marks this cursor as changed.
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                break;
            case CONVERSATION:
                // For this path the number is an account id, not a row _id: "conversations/3"
                // returns the conversations whose account_id is 3. delete reads the same number as
                // an _id instead.
                String id = uri.getLastPathSegment();
                // The account filter is ANDed onto any caller selection. For example, selection
                // "unread_message_counts>?" with id 3 becomes "unread_message_counts>? AND
                // account_id=3", and selectionArgs still bind the one "?".
                String conversationSelection = TextUtils.isEmpty(selection) ? new StringBuffer("account_id").append("=").append(id)
                        .toString() :
                        new StringBuffer(selection).append(" AND ").append("account_id").append("=").append(id)
                                .toString();
                cursor = db.query("conversations", projection, conversationSelection,
                        selectionArgs, null, null, sortOrder);
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                break;
            // messages cursors get no notification URI, and inserts, updates and deletes on
            // messages send no notification either.
            case ALL_MESSAGES:
            case MESSAGE:
                cursor = db.query("messages",
                        projection, selection, selectionArgs, null, null, sortOrder);
                break;

            case ALL_FEEDS:
            case FEEDS:
                cursor = db.query("feeds",
                        projection, selection, selectionArgs, null, null, sortOrder);
                // Both feeds paths register the request URI itself. A cursor from "feeds" is told
                // about writes to "feeds" and "feeds/<n>", but a cursor from "feeds/5" is not told
                // about a write made through "feeds".
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                break;
            case ALL_COMMENT:
            case COMMENT:
                cursor = db.query("feed_comments",
                        projection, selection, selectionArgs, null, null, sortOrder);
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                break;
            case ALL_VOTE:
            case VOTE:
                cursor = db.query("vote",
                        projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case ALL_GROUPS:
            case GROUP:
                cursor = db.query("groups", projection, selection, selectionArgs, null,
                        null, sortOrder);
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                break;
            case ALL_RECOMMEND_FRIEND:
            case RECOMMEND_FRIEND:
                cursor = db.query("recommend_friend", projection, selection, selectionArgs, null,
                        null, sortOrder);
                break;

            case ALL_CONVERSATION_DATA:
                // Four nested SELECTs. Level x pairs each conversation with its last message
                // through last_msg_id (the message columns are null when no such message exists)
                // and applies the caller's selection. Level y adds avatar and displayName from
                // user_info, matched on to_id when type is 1 and on the last message's from_id
                // otherwise. Level z adds the groups name and icon, matched on to_id. The outer
                // level adds discuss_group columns only when type is 3 or 4. The projection
                // argument is ignored, and the final rows are ordered by discuss_type descending.
                String sqlAll = "SELECT z.*,discuss_group.name AS discuss_name,discuss_group.icon AS discuss_icon,discuss_group.discuss_type AS discuss_type "
                        + "FROM (SELECT y.*,groups.name AS group_name,groups.icon As group_icon "
                        + "FROM (SELECT x.*,avatar,displayName "
                        + "FROM (SELECT conversations._id,conversations.to_id,conversations.type,conversations.conversation_type,conversations.message_counts,conversations.unread_message_counts,conversations.last_msg_time,messages.message_content,messages.message_type,messages.from_id,messages.direct,messages.status,messages.data1,messages.data2,messages.data3,messages.data4,messages.data5,messages.data6,messages.data7,messages.data8,messages.data9,messages.data10 "
                        + "FROM conversations LEFT JOIN messages ON conversations.last_msg_id=messages._id "
                        + (TextUtils.isEmpty(selection) ? "" : "WHERE " + selection) + " ORDER BY " + sortOrder + ") x "
                        + "LEFT JOIN user_info ON (x.to_id=user_info.uid AND x.type=1) OR (x.from_id=user_info.uid AND x.type!=1)) y "
                        + "LEFT JOIN groups ON y.to_id=groups.gid) z "
                        + "LEFT JOIN discuss_group ON (z.to_id=discuss_group.gid AND (z.type=4 OR z.type=3)) ORDER BY discuss_type DESC ";
                // sortOrder goes into the innermost level after ORDER BY without any emptiness
                // check, so callers of this path pass one. selectionArgs bind only the "?"
                // placeholders in the caller's selection.
                cursor = db.rawQuery(sqlAll, selectionArgs);
                // The cursor watches Conversation.CONTENT_URI rather than the request URI. This
                // view has no write path, so any notifyChange on "conversations" or on one of its
                // children is what reaches it.
                cursor.setNotificationUri(getContext().getContentResolver(), Conversation.CONTENT_URI);
                break;
            case CONVERSATION_DATA:
                // Here the number is an account id, inlined as conversations.account_id ahead of
                // any caller selection. For example, "conversation_data/3" with selection "type=?"
                // becomes WHERE conversations.account_id=3 AND type=?.
                String account_id = uri.getLastPathSegment();
                String sql = "SELECT z.*,discuss_group.name AS discuss_name,discuss_group.icon AS discuss_icon,discuss_group.discuss_type AS discuss_type "
                        + "FROM (SELECT y.*,groups.name AS group_name,groups.icon As group_icon "
                        + "FROM (SELECT x.*,avatar,displayName "
                        + "FROM (SELECT conversations._id,conversations.to_id,conversations.type,conversations.conversation_type,conversations.message_counts,conversations.unread_message_counts,conversations.last_msg_time,messages.message_content,messages.message_type,messages.from_id,messages.direct,messages.status,messages.data1,messages.data2,messages.data3,messages.data4,messages.data5,messages.data6,messages.data7,messages.data8,messages.data9,messages.data10 "
                        + "FROM conversations LEFT JOIN messages ON conversations.last_msg_id=messages._id "
                        + "WHERE conversations.account_id=" + account_id + (TextUtils.isEmpty(selection) ? "" : " AND " + selection) + " ORDER BY " + sortOrder + ") x "
                        + "LEFT JOIN user_info ON (x.to_id=user_info.uid AND x.type=1) OR (x.from_id=user_info.uid AND x.type!=1)) y "
                        + "LEFT JOIN groups ON y.to_id=groups.gid) z "
                        + "LEFT JOIN discuss_group ON (z.to_id=discuss_group.gid AND (z.type=4 OR z.type=3)) ORDER BY discuss_type DESC ";

                // Because the id is inlined, selectionArgs only need to cover the caller's own
                // placeholders.
                cursor = db.rawQuery(sql, selectionArgs);
                cursor.setNotificationUri(getContext().getContentResolver(), Conversation.CONTENT_URI);
                break;
            case ALL_PHOTO:
            case PHOTO:
                cursor = db.query("photo",
                        projection, selection, selectionArgs, null, null, sortOrder);
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                break;
            case ALL_PHOTO_WALL:
            case PHOTO_WALL:
                cursor = db.query("photo_wall",
                        projection, selection, selectionArgs, null, null, sortOrder);
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                break;

            case ALL_USER_TREND:
                // Builds SELECT <columns> FROM (user_trend LEFT JOIN photo ON pid). Every
                // user_trend row appears once, with its photo columns null when no photo row has
                // that pid. The projection picks from the subquery's unqualified output names,
                // such as pid, vote_count, status or sort. Since both tables have a uid and an
                // _id, the subquery keeps photo.uid and user_trend._id.
                String allSql;
                StringBuilder trends = new StringBuilder();
                if (projection != null && projection.length != 0) {
                    // appendColumns separates the names with commas and ends them with a space,
                    // which is why "FROM " can follow directly. For example, {"pid","sort"} yields
                    // "SELECT pid, sort FROM (...)". The fallback "* " keeps the same trailing
                    // space.
                    SQLiteQueryBuilder.appendColumns(trends, projection);
                } else {
                    trends.append("* ");
                }

                // Both selection and sortOrder go inside the subquery and are optional. Because
                // they are evaluated there, they may use qualified names such as
                // user_trend.status, while the projection uses output names. With neither
                // supplied, the statement ends with "ON user_trend.pid=photo.pid)".
                allSql = new StringBuilder("SELECT ").append(trends).append("FROM ")
                        .append("(SELECT photo.uid,photo.pid,photo.remote_url,photo.thumb_url,photo.local_path,photo.thumb_path,photo.description,photo.address,photo.upload_time,photo.vote_count,photo.comment_count,photo.vote_status,photo.tag_id,photo.width,photo.height,user_trend._id,user_trend.status,user_trend.publish_status,user_trend.upload_status,user_trend.sort")
                        .append(" FROM user_trend")
                        .append(" LEFT JOIN photo")
                        .append(" ON user_trend.pid=photo.pid")
                        .append(TextUtils.isEmpty(selection) ? "" : " WHERE " + selection)
                        .append(TextUtils.isEmpty(sortOrder) ? "" : " ORDER BY " + sortOrder)
                        .append(")").toString();
                cursor = db.rawQuery(allSql, selectionArgs);
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                break;
            // The item form filters on photo_id equal to the trailing number. It omits the sort
            // column, does not use the caller's selection or sortOrder, and sets no notification
            // URI.
            case USER_TREND:
                String _pid = uri.getLastPathSegment();
                StringBuilder sb = new StringBuilder();
                if (projection != null && projection.length != 0) {
                    SQLiteQueryBuilder.appendColumns(sb, projection);
                } else {
                    sb.append("* ");
                }

                String sql_trend = new StringBuilder("SELECT ").append(sb).append("FROM ")
                        .append("(SELECT photo.uid,photo.pid,photo.remote_url,photo.thumb_url,photo.local_path,photo.thumb_path,photo.description,photo.address,photo.upload_time,photo.vote_count,photo.comment_count,photo.vote_status,photo.tag_id,photo.width,photo.height,user_trend._id,user_trend.status,user_trend.publish_status,user_trend.upload_status")
                        .append(" FROM user_trend")
                        .append(" LEFT JOIN photo")
                        .append(" ON user_trend.pid=photo.pid")
                        .append(" WHERE photo_id=").append(_pid).append(")").toString();
                cursor = db.rawQuery(sql_trend, selectionArgs);
                break;
            case ALL_USER_OPERATE:
            case USER_OPERATE:
                cursor = db.query("user_operate", projection, selection, selectionArgs, null,
                        null, sortOrder);
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                break;

            // Served through PhotoData.CONTENT_URI: every photo_wall row joined with its photo row
            // on pid. There is no subquery, so a column present in both tables, such as pid or
            // _id, has to be table-qualified in the projection and selection. With "*", the
            // columns of both tables are returned.
            case ALL_PHOTO_DATA:
                StringBuilder photoWallProjection = new StringBuilder();
                if (projection != null && projection.length != 0) {
                    SQLiteQueryBuilder.appendColumns(photoWallProjection, projection);
                } else {
                    photoWallProjection.append("* ");
                }
                String photoWallSql = new StringBuilder()
                        .append("SELECT ").append(photoWallProjection.toString())
                        .append(" FROM photo_wall ")
                        .append("LEFT JOIN photo ")
                        .append("ON photo_wall.pid=photo.pid")
                        .append(TextUtils.isEmpty(selection) ? " " : " WHERE " + selection)
                        .append(TextUtils.isEmpty(sortOrder) ? " " : " ORDER BY " + sortOrder)
                        .toString();
                cursor = db.rawQuery(photoWallSql, selectionArgs);
                break;
            // Reads the photo table alone, where pid equals the trailing number. For example,
            // "photo_data/15" runs SELECT * FROM photo WHERE pid=15. Selection and sortOrder are
            // not used.
            case PHOTO_DATA:
                String pid = uri.getLastPathSegment();
                StringBuilder sbProjection = new StringBuilder();
                if (projection != null && projection.length != 0) {
                    SQLiteQueryBuilder.appendColumns(sbProjection, projection);
                } else {
                    sbProjection.append("* ");
                }
                String photoDataSql = new StringBuilder("SELECT ").append(sbProjection)
                        .append("FROM photo ").append("WHERE ")
                        .append("pid=").append(pid).toString();
                cursor = db.rawQuery(photoDataSql, selectionArgs);
                break;
            case ALL_DISCUSS_GROUP_DATA:
                cursor = db.query("discuss_group", projection, selection, selectionArgs, null,
                        null, sortOrder);
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                break;
            case DISCUSS_GROUP_DATA:
                // The trailing number is bound as gid through the single "?". It replaces the
                // caller's selection and selectionArgs entirely, while sortOrder is still applied.
                String gid = uri.getLastPathSegment();
                cursor = db.query("discuss_group", projection, "gid=?", new String[]{gid}, null,
                        null, sortOrder);
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                break;
            case ALL_DISCUSS_MEMBERS_DATA:
                cursor = db.query("discuss_members", projection, selection, selectionArgs, null,
                        null, sortOrder);
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                break;
            case DISCUSS_MEMBERS_DATA:
                // Same rule as discuss_group: "discuss_members/12" returns the member rows whose
                // gid is 12, whatever selection is passed.
                String gid2 = uri.getLastPathSegment();
                cursor = db.query("discuss_members", projection, "gid=?", new String[]{gid2}, null,
                        null, sortOrder);
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                break;
            // Both codes run one statement, so the trailing number is unused and the caller's
            // selection does all the filtering. The column list is fixed: the projection is read
            // only for its first-entry flag and is otherwise discarded.
            case MESSAGE_DATA:
            case ALL_MESSAGE_DATA:
                // A first projection entry of "discuss_members" joins the discussion member columns
                String discussJoin;
                String discussFields;
                if (projection != null && projection.length > 0 && projection[0].equals("discuss_members")) {
                    // The join requires both the sender and the group to match. A member row is
                    // therefore attached only to a message whose from_id is that member's uid and
                    // whose to_id is that gid; other messages keep null discuss_members_* columns.
                    discussJoin = " LEFT JOIN discuss_members ON messages.from_id=discuss_members.uid AND messages.to_id=discuss_members.gid ";
                    discussFields = ",discuss_members.uid AS discuss_members_uid,discuss_members.nick AS discuss_members_nick,discuss_members.icon AS discuss_members_icon,discuss_members.gid AS discuss_members_gid ";
                } else {
                    discussFields = " ";
                    discussJoin = " ";
                }

                // user_info is joined on the sender, and its columns are aliased with a user_
                // prefix (user_uid, user_displayName, user_avatar, named in MessageData) so they
                // do not clash with messages columns. When the flag is off, discussFields and
                // discussJoin are single spaces that keep "user_avatar" apart from "FROM" and the
                // join apart from "where".
                String messageDataSql = new StringBuilder("").append("SELECT ")
                        .append("messages._id,messages.conversation_id,messages.msg_id,messages.message_type,messages.direct,messages.status,messages.from_id,messages.to_id,messages.msg_time,messages.chat_type,messages.progress,messages.is_unread,messages.message_content,")
                        .append("messages.data1,messages.data2,messages.data3,messages.data4,messages.data5,messages.data6,messages.data7,messages.data8,messages.data9,messages.data10,")
                        .append("user_info.uid AS user_uid,")
                        .append("user_info.displayName AS user_displayName,")
                        .append("user_info.avatar AS user_avatar")
                        .append(discussFields)
                        .append("FROM messages ")
                        .append("LEFT JOIN user_info ")
                        .append("on ")
                        .append("messages.from_id=user_info.uid")
                        .append(discussJoin)
                        .append(TextUtils.isEmpty(selection) ? "" : "where " + selection)
                        .append(TextUtils.isEmpty(sortOrder) ? "" : " ORDER BY " + sortOrder).toString();
                cursor = db.rawQuery(messageDataSql, selectionArgs);
                break;

            case ALL_FRIEND_SHIP:
            case FRIEND_SHIP:
                // Like the other plain branches for the user and friend tables, this cursor gets
                // no notification URI, and writes to these tables send none.
                cursor = db.query("friend_ship", projection, selection, selectionArgs, null,
                        null, sortOrder);
                break;

            case ALL_USER_ACCOUNT:
            case USER_ACCOUNT:
                cursor = db.query("user_account", projection, selection, selectionArgs, null,
                        null, sortOrder);
                break;

            case ALL_USER_INFO:
            case USER_INFO:
                cursor = db.query("user_info", projection, selection, selectionArgs, null,
                        null, sortOrder);
                break;

            case ALL_DISCUSS_MEMBER:
            case DISCUSS_MEMBER:
                cursor = db.query("discuss_member", projection, selection, selectionArgs, null,
                        null, sortOrder);
                break;

            case ALL_NEW_FRIEND:
            case NEW_FRIEND:

                // Joins each new_friend row to user_account, friend_ship and user_info on uid. All
                // four tables have a uid column, so the projection, selection and sortOrder must
                // qualify it, for example new_friend.uid. sortOrder is appended after ORDER BY
                // with no emptiness check, so callers supply one.
                StringBuilder newFriendProjection = new StringBuilder();
                if (projection != null && projection.length != 0) {
                    SQLiteQueryBuilder.appendColumns(newFriendProjection, projection);
                } else {
                    newFriendProjection.append("* ");
                }
                String newFriendSql = new StringBuilder()
                        .append("SELECT ").append(newFriendProjection.toString())
                        .append("FROM new_friend ")
                        .append("LEFT JOIN user_account ")
                        .append("ON new_friend.uid=user_account.uid ")
                        .append("LEFT JOIN friend_ship ")
                        .append("ON new_friend.uid=friend_ship.uid ")
                        .append("LEFT JOIN user_info ")
                        .append("ON new_friend.uid = user_info.uid ")
                        .append(TextUtils.isEmpty(selection) ? "" : "WHERE " + selection)
                        .append(" ORDER BY ").append(sortOrder)
                        .toString();
                cursor = db.rawQuery(newFriendSql, selectionArgs);
                break;

            case ALL_FRIEND_DATA:
            case FRIEND_DATA:
                // Starts from user_account, so only uids that have an account row appear, each
                // extended with friend_ship and user_info columns when those exist. The item and
                // collection paths run the same statement. As with new_friend, uid must be
                // qualified and a sortOrder is expected.
                StringBuilder friendDataProjection = new StringBuilder();
                if (projection != null && projection.length != 0) {
                    SQLiteQueryBuilder.appendColumns(friendDataProjection, projection);
                } else {
                    friendDataProjection.append("* ");
                }
                String friendDataSql = new StringBuilder()
                        .append("SELECT ").append(friendDataProjection.toString())
                        .append(" FROM user_account ")
                        .append("LEFT JOIN friend_ship ")
                        .append("ON user_account.uid=friend_ship.uid ")
                        .append("LEFT JOIN user_info ")
                        .append("ON user_account.uid = user_info.uid ")
                        .append(TextUtils.isEmpty(selection) ? "" : "WHERE " + selection)
                        .append(" ORDER BY ").append(sortOrder)
                        .toString();
                cursor = db.rawQuery(friendDataSql, selectionArgs);
                break;
            default:
                // Reached only for URIs the matcher does not recognise, because every registered
                // code has a branch above.
                throw new IllegalArgumentException("Unknown Uri:" + uri);
        }
        return cursor;
    }

    /**
     * Returns the bare table name for the matched code rather than a MIME type, and bulkInsert
     * uses it as the table to write. conversation_data, messages_data and friend_data have no case
     * here; they, and any unmatched URI, are logged at debug level and yield the empty string.
     */
    @Override
    public String getType(Uri uri) {
        int code = URI_MATCHER.match(uri);
        String string = "";
        switch (code) {
            case ACCOUNT:
            case ALL_ACCOUNTS:
                string = "accounts";
                break;
            case ALL_CONVERSATIONS:
            case CONVERSATION:
                string = "conversations";
                break;
            case MESSAGE:
            case ALL_MESSAGES:
                string = "messages";
                break;
            case FEEDS:
            case ALL_FEEDS:
                string = "feeds";
                break;
            case ALL_COMMENT:
            case COMMENT:
                string = "feed_comments";
                break;
            case ALL_VOTE:
            case VOTE:
                string = "vote";
                break;
            case GROUP:
            case ALL_GROUPS:
                string = "groups";
                break;

            case RECOMMEND_FRIEND:
            case ALL_RECOMMEND_FRIEND:
                string = "recommend_friend";
                break;

            case PHOTO:
            case ALL_PHOTO:
                string = "photo";
                break;
            case PHOTO_WALL:
            case ALL_PHOTO_WALL:
                string = "photo_wall";
                break;
            case USER_TREND:
            case ALL_USER_TREND:
                string = "user_trend";
                break;
            case USER_OPERATE:
            case ALL_USER_OPERATE:
                string = "user_operate";
                break;
            case PHOTO_DATA:
            case ALL_PHOTO_DATA:
                // photo_data is given its own path name here, although query serves that path from
                // the photo and photo_wall tables.
                string = "photo_data";
                break;
            case DISCUSS_GROUP_DATA:
            case ALL_DISCUSS_GROUP_DATA:
                string = "discuss_group";
                break;
            case DISCUSS_MEMBERS_DATA:
            case ALL_DISCUSS_MEMBERS_DATA:
                string = "discuss_members";
                break;
            case USER_ACCOUNT:
            case ALL_USER_ACCOUNT:
                string = "user_account";
                break;
            case USER_INFO:
            case ALL_USER_INFO:
                string = "user_info";
                break;
            case FRIEND_SHIP:
            case ALL_FRIEND_SHIP:
                string = "friend_ship";
                break;
            case NEW_FRIEND:
            case ALL_NEW_FRIEND:
                string = "new_friend";
                break;
            case DISCUSS_MEMBER:
            case ALL_DISCUSS_MEMBER:
                string = "discuss_member";
                break;
            default:
                Logger.d("没有匹配Uri : " + uri);
        }
        return string;
    }

    /**
     * Collection paths return the new row id appended with ContentUris.withAppendedId. Item paths
     * rewrite their own trailing number to the new id. SQLiteDatabase returns -1 when a row is not
     * inserted, and that value goes into the returned URI unchanged, for example "accounts/-1".
     * Read-only views reach the default branch and throw.
     */
    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        int code = URI_MATCHER.match(uri);
        long id = 0;
        switch (code) {
            case ALL_ACCOUNTS:
                id = db.insert("accounts", null, contentValues);
                // For example, inserting through "accounts" with new id 12 returns "accounts/12".
                // Account inserts send no notification.
                return ContentUris.withAppendedId(uri, id);
            case ACCOUNT:
                id = db.insert("accounts", null, contentValues);
                // The item path keeps everything up to and including its last "/" and appends the
                // new id. Inserting through "accounts/5" with new id 12 returns "accounts/12"; the
                // 5 in the request is not used.
                String accountNewPath = uri.toString();
                accountNewPath = accountNewPath.substring(0,
                        accountNewPath.lastIndexOf("/") + 1) + id;
                return Uri.parse(accountNewPath);

            case ALL_CONVERSATIONS:
                id = db.insert("conversations", null, contentValues);
                // Notifying "conversations" also reaches conversation_data cursors, which are
                // registered on Conversation.CONTENT_URI.
                getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId(uri, id);
            case CONVERSATION:
                id = db.insert("conversations", null, contentValues);
                String conversationNewPath = uri.toString();
                getContext().getContentResolver().notifyChange(uri, null);
                conversationNewPath = conversationNewPath.substring(0,
                        conversationNewPath.lastIndexOf("/") + 1) + id;
                return Uri.parse(conversationNewPath);
            case ALL_MESSAGES:
                // Message inserts send no notification on either path, so observers of messages
                // URIs are not told about them.
                id = db.insert("messages", null, contentValues);
                return ContentUris.withAppendedId(uri, id);
            case MESSAGE:
                id = db.insert("messages", null, contentValues);
                String messageNewPath = uri.toString();
                messageNewPath = messageNewPath.substring(0,
                        messageNewPath.lastIndexOf("/") + 1) + id;
                return Uri.parse(messageNewPath);

            case ALL_FEEDS:
                id = db.insert("feeds", null, contentValues);
                getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId(uri, id);
            case FEEDS:
                id = db.insert("feeds", null, contentValues);
                String feedNewPath = uri.toString();
                getContext().getContentResolver().notifyChange(uri, null);
                feedNewPath = feedNewPath.substring(0, feedNewPath.lastIndexOf("/") + 1) + id;
                return Uri.parse(feedNewPath);
            case ALL_COMMENT:
                id = db.insert("feed_comments", null, contentValues);
                getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId(uri, id);
            case COMMENT:
                id = db.insert("feed_comments", null, contentValues);
                String commentNewPath = uri.toString();
                getContext().getContentResolver().notifyChange(uri, null);
                commentNewPath = commentNewPath.substring(0, commentNewPath.lastIndexOf("/") + 1) + id;
                return Uri.parse(commentNewPath);
            case ALL_VOTE:
                id = db.insert("vote", null, contentValues);
                getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId(uri, id);
            case VOTE:
                id = db.insert("vote", null, contentValues);
                String voteNewPath = uri.toString();
                getContext().getContentResolver().notifyChange(uri, null);
                voteNewPath = voteNewPath.substring(0, voteNewPath.lastIndexOf("/") + 1) + id;
                return Uri.parse(voteNewPath);

            case ALL_GROUPS:
                // Groups use CONFLICT_REPLACE: a new row that clashes on a unique or primary-key
                // constraint deletes the existing row and takes its place, instead of failing.
                id = db.insertWithOnConflict("groups", null, contentValues,
                        SQLiteDatabase.CONFLICT_REPLACE);
                getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId(uri, id);
            case GROUP:
                id = db.insertWithOnConflict("groups", null, contentValues,
                        SQLiteDatabase.CONFLICT_REPLACE);
                String groupNewPath = uri.toString();
                getContext().getContentResolver().notifyChange(uri, null);
                groupNewPath = groupNewPath.substring(0,
                        groupNewPath.lastIndexOf("/") + 1) + id;
                return Uri.parse(groupNewPath);
            case RECOMMEND_FRIEND:
            case ALL_RECOMMEND_FRIEND:
                // CONFLICT_IGNORE keeps the existing row when the new one clashes on a constraint,
                // so the row stored first stays. bulkInsert, by contrast, replaces it.
                id = db.insertWithOnConflict("recommend_friend", null, contentValues,
                        SQLiteDatabase.CONFLICT_IGNORE);
                // For the collection path a "/" is appended first, so the substring step extends
                // the path instead of dropping its last segment. "recommend_friend" becomes
                // "recommend_friend/" and then "recommend_friend/9", while "recommend_friend/4"
                // becomes "recommend_friend/9".
                String recommendFriendPath = code == ALL_RECOMMEND_FRIEND ? uri + "/" : uri.toString();
                getContext().getContentResolver().notifyChange(uri, null);
                recommendFriendPath = recommendFriendPath.substring(0, recommendFriendPath.lastIndexOf("/") + 1) + id;
                return Uri.parse(recommendFriendPath);
            case ALL_PHOTO:
                // Photo, photo_wall and user_trend rows are all written with CONFLICT_REPLACE and
                // notify the request URI.
                id = db.insertWithOnConflict("photo", null, contentValues,
                        SQLiteDatabase.CONFLICT_REPLACE);
                getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId(uri, id);
            case PHOTO:
                id = db.insertWithOnConflict("photo", null, contentValues,
                        SQLiteDatabase.CONFLICT_REPLACE);
                String photoNewPath = uri.toString();
                getContext().getContentResolver().notifyChange(uri, null);
                photoNewPath = photoNewPath.substring(0, photoNewPath.lastIndexOf("/") + 1) + id;
                return Uri.parse(photoNewPath);
            case ALL_PHOTO_WALL:
                id = db.insertWithOnConflict("photo_wall", null, contentValues,
                        SQLiteDatabase.CONFLICT_REPLACE);
                getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId(uri, id);
            case PHOTO_WALL:
                id = db.insertWithOnConflict("photo_wall", null, contentValues,
                        SQLiteDatabase.CONFLICT_REPLACE);
                String photoWallNewPath = uri.toString();
                getContext().getContentResolver().notifyChange(uri, null);
                photoWallNewPath = photoWallNewPath.substring(0, photoWallNewPath.lastIndexOf("/") + 1) + id;
                return Uri.parse(photoWallNewPath);
            case ALL_USER_TREND:
                id = db.insertWithOnConflict("user_trend", null, contentValues,
                        SQLiteDatabase.CONFLICT_REPLACE);
                getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId(uri, id);
            case USER_TREND:
                id = db.insertWithOnConflict("user_trend", null, contentValues,
                        SQLiteDatabase.CONFLICT_REPLACE);
                String userTrendNewPath = uri.toString();
                getContext().getContentResolver().notifyChange(uri, null);
                userTrendNewPath = userTrendNewPath.substring(0, userTrendNewPath.lastIndexOf("/") + 1) + id;
                return Uri.parse(userTrendNewPath);
            case USER_OPERATE:
            case ALL_USER_OPERATE:
                // Uses the same path rewriting as recommend_friend, but with CONFLICT_REPLACE and
                // no notifyChange, even though update and delete on user_operate do notify.
                id = db.insertWithOnConflict("user_operate", null, contentValues,
                        SQLiteDatabase.CONFLICT_REPLACE);
                String userOperateNewPath = code == ALL_USER_OPERATE ? uri + "/" : uri.toString();
                userOperateNewPath = userOperateNewPath.substring(0, userOperateNewPath.lastIndexOf("/") + 1) + id;
                return Uri.parse(userOperateNewPath);
            case ALL_DISCUSS_GROUP_DATA:
                // discuss_group and discuss_members use plain insert, so a clash on a constraint
                // makes the insert fail and return -1 rather than replace the row.
                id = db.insert("discuss_group", null, contentValues);
                getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId(uri, id);
            case DISCUSS_GROUP_DATA:
                id = db.insert("discuss_group", null, contentValues);
                String groupDataNewPath = uri.toString();
                getContext().getContentResolver().notifyChange(uri, null);
                groupDataNewPath = groupDataNewPath.substring(0, groupDataNewPath.lastIndexOf("/") + 1) + id;
                return Uri.parse(groupDataNewPath);
            case ALL_DISCUSS_MEMBERS_DATA:
                id = db.insert("discuss_members", null, contentValues);
                getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId(uri, id);
            case DISCUSS_MEMBERS_DATA:
                id = db.insert("discuss_members", null, contentValues);
                String groupMemberDataPath = uri.toString();
                getContext().getContentResolver().notifyChange(uri, null);
                groupMemberDataPath = groupMemberDataPath.substring(0, groupMemberDataPath.lastIndexOf("/") + 1) + id;
                return Uri.parse(groupMemberDataPath);

            case USER_ACCOUNT:
            case ALL_USER_ACCOUNT:
                // user_account, user_info, friend_ship, new_friend and discuss_member all follow
                // one pattern: CONFLICT_REPLACE, the "/"-appending path rewrite shown for
                // recommend_friend, and no change notification.
                id = db.insertWithOnConflict("user_account", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                String userAccountPath = code == ALL_USER_ACCOUNT ? uri + "/" : uri.toString();
                userAccountPath = userAccountPath.substring(0, userAccountPath.lastIndexOf("/") + 1) + id;
                return Uri.parse(userAccountPath);

            case USER_INFO:
            case ALL_USER_INFO:
                id = db.insertWithOnConflict("user_info", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                String userInfoPath = code == ALL_USER_INFO ? uri + "/" : uri.toString();
                userInfoPath = userInfoPath.substring(0, userInfoPath.lastIndexOf("/") + 1) + id;
                return Uri.parse(userInfoPath);

            case FRIEND_SHIP:
            case ALL_FRIEND_SHIP:
                id = db.insertWithOnConflict("friend_ship", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                String friendShipPath = code == ALL_FRIEND_SHIP ? uri + "/" : uri.toString();
                friendShipPath = friendShipPath.substring(0, friendShipPath.lastIndexOf("/") + 1) + id;
                return Uri.parse(friendShipPath);

            case NEW_FRIEND:
            case ALL_NEW_FRIEND:
                id = db.insertWithOnConflict("new_friend", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                String newFriendPath = code == ALL_NEW_FRIEND ? uri + "/" : uri.toString();
                newFriendPath = newFriendPath.substring(0, newFriendPath.lastIndexOf("/") + 1) + id;
                return Uri.parse(newFriendPath);

            case DISCUSS_MEMBER:
            case ALL_DISCUSS_MEMBER:
                id = db.insertWithOnConflict("discuss_member", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                String discussMemberPath = code == ALL_DISCUSS_MEMBER ? uri + "/" : uri.toString();
                discussMemberPath = discussMemberPath.substring(0, discussMemberPath.lastIndexOf("/") + 1) + id;
                return Uri.parse(discussMemberPath);

            default:
                // Also reached by the conversation_data, photo_data, messages_data and friend_data
                // paths, which have no insert case.
                throw new IllegalArgumentException("Unknown Uri:" + uri);
        }
    }

    /**
     * Inserts all rows in one transaction, replacing conflicting rows; returns 0 if any insert fails.
     */
    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        // The table comes from getType, so the item and collection forms of a path write to the
        // same table, and a path missing from getType gets an empty table name. Every row uses
        // CONFLICT_REPLACE whatever strategy insert uses for that table, and the notification is
        // sent for every table, including those whose single inserts send none.
        String tableName = getType(uri);
        db.beginTransaction();
        try {
            for (ContentValues value : values) {
                long id = db.insertWithOnConflict(tableName, null, value, SQLiteDatabase.CONFLICT_REPLACE);
                // Returning inside the try still runs finally. Because setTransactionSuccessful
                // was not called, endTransaction rolls back every row already inserted in this
                // batch, and no notification is sent. For example, with three rows where the
                // second fails, the first is undone and 0 is returned.
                if (id < 0) {
                    return 0;
                }
            }
            // Reached only when every row got a non-negative id. An empty array commits nothing,
            // still notifies, and returns 0.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        getContext().getContentResolver().notifyChange(uri, null);
        // This counts the requested rows, which on this path equal the rows written.
        return values.length;
    }

    /**
     * Most item paths ignore their trailing number and delete with the caller's selection.
     * "feeds/3" with a null selection removes every feeds row, since SQLiteDatabase.delete treats
     * a null where clause as all rows. Only CONVERSATION and MESSAGE use the number. The result is
     * the number of rows removed, and read-only views throw.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int code = URI_MATCHER.match(uri);
        int row = 0;
        switch (code) {
            case ALL_ACCOUNTS:
            case ACCOUNT:
                row = db.delete("accounts", selection, selectionArgs);
                break;
            case ALL_CONVERSATIONS:
                row = db.delete("conversations", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case CONVERSATION:
                // Here the number is the conversation's _id: "conversations/3" deletes the row
                // with _id 3, while query on the same URI reads by account_id 3. The caller's
                // selection is not used.
                row = db.delete("conversations", "_id =?",
                        new String[]{uri.getLastPathSegment()});
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case ALL_MESSAGES:
                row = db.delete("messages", selection, selectionArgs);
                break;
            case MESSAGE:
                // The number is a conversation id: "messages/8" deletes every message whose
                // conversation_id is 8, not the message whose _id is 8. No notification is sent.
                row = db.delete("messages", "conversation_id =?",
                        new String[]{uri.getLastPathSegment()});
                break;
            case ALL_FEEDS:
            case FEEDS:
                row = db.delete("feeds", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            // feed_comments and vote deletes send no notification, though their inserts and
            // updates do.
            case ALL_COMMENT:
            case COMMENT:
                row = db.delete("feed_comments", selection, selectionArgs);
                break;
            case ALL_VOTE:
            case VOTE:
                row = db.delete("vote", selection, selectionArgs);
                break;
            case ALL_GROUPS:
            case GROUP:
                row = db.delete("groups", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case ALL_RECOMMEND_FRIEND:
            case RECOMMEND_FRIEND:
                row = db.delete("recommend_friend", selection, selectionArgs);
                break;
            case ALL_PHOTO:
            case PHOTO:
                row = db.delete("photo", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case ALL_PHOTO_WALL:
            case PHOTO_WALL:
                row = db.delete("photo_wall", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case ALL_USER_TREND:
            case USER_TREND:
                row = db.delete("user_trend", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case ALL_USER_OPERATE:
            case USER_OPERATE:
                row = db.delete("user_operate", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case ALL_DISCUSS_GROUP_DATA:
            case DISCUSS_GROUP_DATA:
                row = db.delete("discuss_group", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case ALL_DISCUSS_MEMBERS_DATA:
            case DISCUSS_MEMBERS_DATA:
                row = db.delete("discuss_members", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;

            // Deletes from the user and friend tables notify nobody, which matches their inserts
            // and updates.
            case ALL_USER_ACCOUNT:
            case USER_ACCOUNT:
                row = db.delete("user_account", selection, selectionArgs);
                break;

            case ALL_USER_INFO:
            case USER_INFO:
                row = db.delete("user_info", selection, selectionArgs);
                break;

            case ALL_FRIEND_SHIP:
            case FRIEND_SHIP:
                row = db.delete("friend_ship", selection, selectionArgs);
                break;

            case ALL_NEW_FRIEND:
            case NEW_FRIEND:
                row = db.delete("new_friend", selection, selectionArgs);
                break;

            case ALL_DISCUSS_MEMBER:
            case DISCUSS_MEMBER:
                row = db.delete("discuss_member", selection, selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown Uri:" + uri);
        }
        return row;
    }

    /**
     * Every branch applies the caller's selection to the table. Item paths do not add their
     * trailing number, so the selection alone decides which rows change, and a null selection
     * updates them all. Changes are notified on the request URI for conversations, feeds,
     * feed_comments, vote, groups, photo, photo_wall, user_trend, user_operate, discuss_group and
     * discuss_members. accounts, messages, recommend_friend and the user and friend tables send
     * none. Read-only views throw.
     */
    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        int code = URI_MATCHER.match(uri);
        int row = 0;
        switch (code) {
            case ALL_ACCOUNTS:
            case ACCOUNT:
                row = db.update("accounts", contentValues, selection, selectionArgs);
                break;
            case ALL_CONVERSATIONS:
            case CONVERSATION:
                // Updating conversations through either path also refreshes conversation_data
                // cursors, because they watch Conversation.CONTENT_URI and notifications reach
                // ancestors' observers registered for descendants.
                row = db.update("conversations", contentValues, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case ALL_MESSAGES:
            case MESSAGE:
                row = db.update("messages", contentValues, selection, selectionArgs);
                break;
            case ALL_FEEDS:
            case FEEDS:
                row = db.update("feeds", contentValues, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case ALL_COMMENT:
            case COMMENT:
                row = db.update("feed_comments", contentValues, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case ALL_VOTE:
            case VOTE:
                row = db.update("vote", contentValues, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case ALL_GROUPS:
            case GROUP:
                row = db.update("groups", contentValues, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case ALL_RECOMMEND_FRIEND:
            case RECOMMEND_FRIEND:
                row = db.update("recommend_friend", contentValues, selection, selectionArgs);
                break;
            case ALL_PHOTO:
            case PHOTO:
                row = db.update("photo", contentValues, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case ALL_PHOTO_WALL:
            case PHOTO_WALL:
                row = db.update("photo_wall", contentValues, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case ALL_USER_TREND:
            case USER_TREND:
                row = db.update("user_trend", contentValues, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case ALL_USER_OPERATE:
            case USER_OPERATE:
                row = db.update("user_operate", contentValues, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case ALL_DISCUSS_GROUP_DATA:
            case DISCUSS_GROUP_DATA:
                row = db.update("discuss_group", contentValues, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case ALL_DISCUSS_MEMBERS_DATA:
            case DISCUSS_MEMBERS_DATA:
                row = db.update("discuss_members", contentValues, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case ALL_USER_ACCOUNT:
            case USER_ACCOUNT:
                row = db.update("user_account", contentValues, selection, selectionArgs);
                break;

            case ALL_USER_INFO:
            case USER_INFO:
                row = db.update("user_info", contentValues, selection, selectionArgs);
                break;

            case ALL_FRIEND_SHIP:
            case FRIEND_SHIP:
                row = db.update("friend_ship", contentValues, selection, selectionArgs);
                break;

            case ALL_NEW_FRIEND:
            case NEW_FRIEND:
                row = db.update("new_friend", contentValues, selection, selectionArgs);
                break;

            case ALL_DISCUSS_MEMBER:
            case DISCUSS_MEMBER:
                row = db.update("discuss_member", contentValues, selection, selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown Uri:" + uri);
        }
        return row;
    }

    /**
     * A table storing conversation information
     */
    public static final class Conversation {
        private Conversation() {
        }

        public static final String _ID = "_id";

        /**
         * Filtered by the number in "conversations/#" queries and in "conversation_data/#"
         * queries.
         */
        public static final String ACCOUNT_ID = "account_id";

        /**
         * To Id (uid,gid)
         */
        public static final String TO_ID = "to_id";

        /**
         * Conversation type
         */
        public static final String CONVERSATION_TYPE = "conversation_type";

        public static final String REMIND_TYPE = "remind_type";

        /**
         * conversation_data joins this to messages._id to fetch the latest message's content,
         * sender and data columns.
         */
        public static final String LAST_MSG_ID = "last_msg_id";

        public static final String MESSAGE_COUNTS = "message_counts";

        public static final String UNREAD_MESSAGE_COUNTS = "unread_message_counts";

        public static final String LAST_MSG_TIME = "last_msg_time";

        /**
         * conversation_data reads a value of 1 as "take the name and avatar from to_id", any other
         * value as "take them from the last message's from_id", and 3 or 4 as "attach
         * discuss_group columns".
         */
        public static final String TYPE = "type";

        /**
         * Also the notification URI of every conversation_data cursor. Writes through this path or
         * its item paths therefore refresh both the conversation and conversation_data views.
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                "conversations");
    }

    /**
     * A table storing message information
     */
    public static final class Message {
        private Message() {
        }

        public static final String _ID = "_id";

        /**
         * Matched by the number in a delete through "messages/#", which removes the whole
         * conversation's messages.
         */
        public static final String CONVERSATION_ID = "conversation_id";

        public static final String MSG_ID = "msg_id";

        public static final String MESSAGE_TYPE = "message_type";

        public static final String DIRECT = "direct";

        public static final String STATUS = "status";

        /**
         * messages_data joins this to user_info.uid and, when requested, to discuss_members.uid.
         * conversation_data uses the last message's from_id for the avatar when the conversation
         * type is not 1.
         */
        public static final String FROM_ID = "from_id";

        public static final String TO_ID = "to_id";

        public static final String MSG_TIME = "msg_time";

        public static final String CHAT_TYPE = "chat_type";

        public static final String PROGRESS = "progress";

        public static final String IS_UNREAD = "is_unread";

        public static final String MESSAGE_CONTENT = "message_content";

        /**
         * data1 through data10 are copied unchanged into both the conversation_data and
         * messages_data results.
         */
        public static final String DATA1 = "data1";

        public static final String DATA2 = "data2";

        public static final String DATA3 = "data3";

        public static final String DATA4 = "data4";

        public static final String DATA5 = "data5";

        public static final String DATA6 = "data6";

        public static final String DATA7 = "data7";

        public static final String DATA8 = "data8";

        public static final String DATA9 = "data9";

        public static final String DATA10 = "data10";

        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                "messages");
    }

    /**
     * A table storing feed information
     */
    public static final class Feed {
        public static final String _ID = "_id";

        public static final String ID = "id";

        public static final String CATEGORY = "category";

        public static final String PAGE = "page";

        public static final String SORT = "sort";

        /**
         * Feed writes through either path notify the request URI, and feeds query cursors are
         * registered on it.
         */
        public static final String JSON = "json";

        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                "feeds");
    }

    public static final class FeedComment {
        public static final String _ID = "_id";

        public static final String ID = "id";

        public static final String PAGE = "page";

        public static final String SORT = "sort";

        public static final String JSON = "json";

        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                "feed_comments");
    }

    public static final class Vote {
        public static final String _ID = "_id";

        public static final String ID = "id";

        public static final String STATUS = "status";

        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                "vote");
    }

    public static final class Groups {
        public static final String _ID = "_id";

        /**
         * conversation_data matches this against a conversation's to_id to supply group_name and
         * group_icon.
         */
        public static final String GID = "gid";

        public static final String ONLINE = "online";

        public static final String TOTAL = "total";

        public static final String NAME = "name";

        public static final String AREA = "area";

        public static final String TAG = "tag";

        public static final String DESCRIPTION = "description";

        public static final String ICON = "icon";

        public static final String STATUS = "status";

        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                "groups");
    }

    /**
     * Column names of the conversation_data view. Apart from the conversation and message columns,
     * they are aliases the query creates: avatar and displayName from user_info, group_name and
     * group_icon from groups, and the discuss_* ones from discuss_group.
     */
    public static final class ConversationData {
        public static final String _ID = "_id";

        public static final String TO_ID = "to_id";

        public static final String FROM_ID = "from_id";

        public static final String TYPE = "type";

        public static final String CONVERSATION_TYPE = "conversation_type";

        public static final String MESSAGE_COUNTS = "message_counts";

        public static final String UNREAD_MESSAGE_COUNTS = "unread_message_counts";

        public static final String LAST_MSG_TIME = "last_msg_time";

        public static final String MESSAGE_CONTENT = "message_content";

        public static final String MESSAGE_TYPE = "message_type";

        public static final String DIRECT = "direct";

        public static final String STATUS = "status";

        public static final String DATA1 = "data1";

        public static final String DATA2 = "data2";

        public static final String DATA3 = "data3";

        public static final String DATA4 = "data4";

        public static final String DATA5 = "data5";

        public static final String DATA6 = "data6";

        public static final String DATA7 = "data7";

        public static final String DATA8 = "data8";

        public static final String DATA9 = "data9";

        public static final String DATA10 = "data10";

        public static final String AVATAR = "avatar";

        public static final String DISPLAY_NAME = "displayName";

        public static final String GNAME = "group_name";

        public static final String ICON = "group_icon";

        public static final String DISCUSS_NAME = "discuss_name";

        public static final String DISCUSS_ICON = "discuss_icon";

        public static final String DISCUSS_TYPE = "discuss_type";

        /**
         * Only query handles this path; insert, delete and update throw for it.
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                "conversation_data");
    }

    /**
     * pid is the key that the user_trend and photo_data joins use to reach these columns.
     */
    public static final class Photo {
        public static final String _ID = "_id";

        public static final String UID = "uid";

        public static final String PID = "pid";

        public static final String REMOTE_URL = "remote_url";

        public static final String THUMB_URL = "thumb_url";

        public static final String LOCAL_PATH = "local_path";

        public static final String THUMB_PATH = "thumb_path";

        public static final String DESCRIPTION = "description";

        public static final String ADDRESS = "address";

        public static final String UPLOAD_TIME = "upload_time";

        public static final String VOTE_COUNT = "vote_count";

        public static final String COMMENT_COUNT = "comment_count";

        public static final String VOTE_STATUS = "vote_status";

        public static final String TAG_ID = "tag_id";

        public static final String WIDTH = "width";

        public static final String HEIGHT = "height";

        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                "photo");
    }

    public static final class PhotoWall {
        public static final String _ID = "_id";

        /**
         * Joined to photo.pid in collection photo_data queries. Both tables also have _id, so that
         * column needs qualifying there.
         */
        public static final String PID = "pid";

        public static final String CATEGORY = "category";

        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                "photo_wall");
    }

    public static final class UserTrend {
        public static final String _ID = "_id";

        public static final String UID = "uid";

        /**
         * Join key to photo.pid. A user_trend row whose pid has no photo row keeps null photo
         * columns in user_trend queries.
         */
        public static final String PID = "pid";

        public static final String STATUS = "status";

        public static final String PUBLISH_STATUS = "publish_status";

        public static final String UPLOAD_STATUS = "upload_status";

        /**
         * Returned only by the collection user_trend query; the item query leaves it out.
         */
        public static final String SORT = "sort";

        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                "user_trend");
    }

    public static final class UserOperate {
        public static final String _ID = "_id";

        public static final String UID = "uid";

        public static final String TYPE = "type";

        public static final String OPERATE = "operate";

        public static final String DATA1 = "data1";

        public static final String DATA2 = "data2";

        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                "user_operate");
    }

    /**
     * Column names valid for photo_data results. These come from photo joined to photo_wall on the
     * collection path and from photo alone on "photo_data/#".
     */
    public static final class PhotoData {
        public static final String PID = "pid";

        public static final String UID = "uid";

        public static final String REMOTE_URL = "remote_url";

        public static final String THUMB_URL = "thumb_url";

        public static final String DESCRIPTION = "description";

        public static final String ADDRESS = "address";

        public static final String UPLOAD_TIME = "upload_time";

        public static final String VOTE_COUNT = "vote_count";

        public static final String COMMENT_COUNT = "comment_count";

        public static final String VOTE_STATUS = "vote_status";

        public static final String TAG_ID = "tag_id";

        public static final String WIDTH = "width";

        public static final String HEIGHT = "height";

        /**
         * Not accepted by insert, delete or update, which throw for this path. bulkInsert resolves
         * it to the name photo_data.
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                "photo_data");
    }

    public static final class DiscussGroup {
        /**
         * Matched by the number in "discuss_group/#" queries, and by conversation_data for
         * conversations of type 3 or 4.
         */
        public static final String GID = "gid";

        public static final String NAME = "name";

        public static final String ICON = "icon";

        public static final String TOTAL = "total";

        public static final String SYNC_ID = "sync_id";

        public static final String NOTIFY = "notify";

        public static final String DELETE = "deleteType";

        /**
         * conversation_data exposes this as discuss_type and sorts its final rows on it in
         * descending order.
         */
        public static final String DISCUSS_TYPE = "discuss_type";

        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                "discuss_group");
    }

    /**
     * Aliases produced by the messages_data query. The discuss_members_* names are present only
     * when the projection's first entry is "discuss_members"; otherwise the cursor has no such
     * columns.
     */
    public static final class MessageData {
        public static final String USER_UID = "user_uid";

        public static final String USER_DISPLAY_NAME = "user_displayName";

        public static final String USER_AVATAR = "user_avatar";

        public static final String DISCUSS_MEMBERS_UID = "discuss_members_uid";

        public static final String DISCUSS_MEMBERS_NICK = "discuss_members_nick";

        public static final String DISCUSS_MEMBERS_GID = "discuss_members_gid";

        /**
         * A read-only path; messages themselves are written through Message.CONTENT_URI.
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                "messages_data");
    }

    /**
     * friend_data results start from this table, and new_friend results join it, in both cases on
     * uid.
     */
    public static final class UserAccount {
        public static final String UID = "uid";

        public static final String PASSWORD = "password";

        public static final String USER_NAME = "userName";

        public static final String PHONE = "phone";

        public static final String ACCOUNT_STATE = "accountState";

        public static final String AREA = "area";

        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                "user_account");
    }

    public static final class UserInfo {
        public static final String UID = "uid";

        public static final String NICK_NAME = "nickName";

        public static final String DISPLAY_NAME = "displayName";

        public static final String SEX = "sex";

        public static final String BIRTH = "birth";

        public static final String AVATAR = "avatar";

        public static final String LOCATION = "location";

        public static final String SIG = "sig";

        public static final String CONSTELLATION = "constellation";

        public static final String LAST_LOGIN_TIME = "lastLoginTime";

        public static final String SORT_KEY = "sort_key";

        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                "user_info");
    }

    public static final class FriendShip {
        public static final String UID = "uid";
        public static final String ACCOUNT = "account";

        public static final String FRIEND_SHIP = "friendShip";

        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                "friend_ship");
    }

    public static final class NewFriend {
        public static final String UID = "uid";
        public static final String ACCOUNT = "account";

        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                "new_friend");
    }

    /**
     * Its CONTENT_URI targets the discuss_members path and table, not the separate discuss_member
     * path that insert, delete and update also serve.
     */
    public static final class DiscussMember {
        public static final String UID = "uid";

        /**
         * The number in "discuss_members/#" queries is bound to this column in place of any caller
         * selection.
         */
        public static final String GID = "gid";

        public static final String NICK = "nick";

        public static final String ICON = "icon";

        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                "discuss_members");
    }

    /**
     * Only uid is named. It appears in user_account, friend_ship and user_info alike, so it must
     * be qualified in the projection, selection and sortOrder of friend_data queries.
     */
    public static final class FriendData {
        public static final String UID = "uid";

        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                "friend_data");
    }

    /**
     * Inserts through its CONTENT_URI keep an existing clashing row, while bulkInsert through the
     * same URI replaces it.
     */
    public static final class RecommendFriend {
        public static final String UID = "uid";

        public static final String ACCOUNT = "account";

        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                "recommend_friend");
    }
}
