/*
 * Robolectric tests of ITContentProvider, driven through the ContentResolver. They cover plain
 * inserts, queries, updates and deletes by authority, replacement of a row that repeats its key
 * column, and the joined reads of ConversationData and MessageData. They also cover bulkInsert,
 * deleting messages by a conversation id in the Uri, reading every path, and rejecting an unknown
 * path.
 */
package mobi.obreto.gsp.chat.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ITContentProviderTest {

    private ContentResolver resolver;

    @Before
    public void setUp() {
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    /**
     * Stores every value as String.valueOf of the given object, so numbers go in as text and a
     * null value would become the text "null".
     */
    private static ContentValues values(Object... pairs) {
        ContentValues cv = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            cv.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        return cv;
    }

    /**
     * Every test message is inserted as unread. The new row's id is parsed from the last path
     * segment of the Uri that insert returns.
     */
    private long insertMessage(long conversationId, String msgId, String from, String to, String content) {
        Uri uri = resolver.insert(ITContentProvider.Message.CONTENT_URI, values("conversation_id", conversationId,
                "msg_id", msgId, "from_id", from, "to_id", to, "message_content", content, "is_unread", "1"));
        return Long.parseLong(uri.getLastPathSegment());
    }

    @Test
    public void insertQueryUpdateDeleteThroughTheAuthority() {
        Uri uri = Uri.parse("content://com.tmoon.child.protect/groups");
        resolver.insert(uri, values("gid", "g7", "name", "Old", "icon", "a.png"));
        // The second insert repeats gid g7, and the provider is expected to replace the first row
        // rather than add another.
        resolver.insert(uri, values("gid", "g7", "name", "New"));

        try (Cursor c = resolver.query(uri, null, "gid=?", new String[]{"g7"}, null)) {
            assertEquals("a group row is replaced by its gid", 1, c.getCount());
            c.moveToFirst();
            assertEquals("New", c.getString(c.getColumnIndexOrThrow("name")));
        }
        assertEquals(1, resolver.update(uri, values("online", 3), "gid=?", new String[]{"g7"}));
        assertEquals(1, resolver.delete(uri, "gid=?", new String[]{"g7"}));
        try (Cursor c = resolver.query(uri, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void conversationDataJoinsLastMessageUserGroupAndDiscussion() {
        resolver.insert(ITContentProvider.UserInfo.CONTENT_URI, values("uid", "u2", "displayName", "Bob", "avatar", "b.png"));
        resolver.insert(ITContentProvider.Groups.CONTENT_URI, values("gid", "g1", "name", "Live", "icon", "g.png"));
        resolver.insert(ITContentProvider.DiscussGroup.CONTENT_URI, values("gid", "d1", "name", "Family", "discuss_type", 1));

        long single = insertMessage(1, "m1", "u2", "me", "hello");
        long discuss = insertMessage(2, "m2", "u2", "d1", "in group");
        // Conversations are set up for account 7 (u2 at time 10 and d1 at time 20) and for account
        // 8 (g1 at time 30, with no last message).
        resolver.insert(ITContentProvider.Conversation.CONTENT_URI, values("account_id", 7, "to_id", "u2", "type", 1,
                "last_msg_id", single, "last_msg_time", 10));
        resolver.insert(ITContentProvider.Conversation.CONTENT_URI, values("account_id", 7, "to_id", "d1", "type", 4,
                "last_msg_id", discuss, "last_msg_time", 20));
        resolver.insert(ITContentProvider.Conversation.CONTENT_URI, values("account_id", 8, "to_id", "g1", "type", 2,
                "last_msg_time", 30));

        // Appending "7" to the ConversationData Uri limits the rows to account_id 7, so g1 of
        // account 8 drops out and two rows remain.
        Uri account7 = Uri.withAppendedPath(ITContentProvider.ConversationData.CONTENT_URI, "7");
        try (Cursor c = resolver.query(account7, null, "1=1", null, "last_msg_time DESC")) {
            assertEquals("only account 7's conversations", 2, c.getCount());
            c.moveToFirst();
            // Sorting DESC by last_msg_time puts d1 (20) ahead of u2 (10).
            assertEquals("the discussion sorts first", "d1", c.getString(c.getColumnIndexOrThrow("to_id")));
            assertEquals("Family", c.getString(c.getColumnIndexOrThrow("discuss_name")));
            assertEquals("in group", c.getString(c.getColumnIndexOrThrow("message_content")));
            // For the discussion, displayName belongs to the sender of the last message (m2 from
            // u2, that is Bob), not to the conversation's target.
            assertEquals("a non-single conversation names its sender", "Bob", c.getString(c.getColumnIndexOrThrow("displayName")));
            c.moveToNext();
            assertEquals("u2", c.getString(c.getColumnIndexOrThrow("to_id")));
            assertEquals("b.png", c.getString(c.getColumnIndexOrThrow("avatar")));
            assertNull(c.getString(c.getColumnIndexOrThrow("discuss_name")));
        }
        // Without an account segment every account is read. g1 has no last_msg_id but is still
        // returned, with its group name joined in.
        try (Cursor c = resolver.query(ITContentProvider.ConversationData.CONTENT_URI, null, "conversations.type=?",
                new String[]{"2"}, "last_msg_time")) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Live", c.getString(c.getColumnIndexOrThrow("group_name")));
        }
    }

    @Test
    public void messagesDataJoinsSenderAndDiscussionMemberOnlyWhenAsked() {
        resolver.insert(ITContentProvider.UserInfo.CONTENT_URI, values("uid", "u3", "displayName", "Cid", "avatar", "c.png"));
        resolver.insert(ITContentProvider.DiscussMember.CONTENT_URI, values("uid", "u3", "gid", "d9", "nick", "Uncle"));
        insertMessage(5, "m5", "u3", "d9", "hi all");

        // The projection here works as a switch and not as a column list. Asking for
        // "discuss_members" adds the discuss_members_ columns while the user_ columns still come
        // back.
        try (Cursor c = resolver.query(ITContentProvider.MessageData.CONTENT_URI, new String[]{"discuss_members"},
                "messages.conversation_id=?", new String[]{"5"}, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Cid", c.getString(c.getColumnIndexOrThrow("user_displayName")));
            assertEquals("Uncle", c.getString(c.getColumnIndexOrThrow("discuss_members_nick")));
        }
        try (Cursor c = resolver.query(ITContentProvider.MessageData.CONTENT_URI, null,
                "messages.conversation_id=?", new String[]{"5"}, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("c.png", c.getString(c.getColumnIndexOrThrow("user_avatar")));
            // With a null projection the discuss_members join is left out, so its columns are
            // absent altogether rather than null.
            assertEquals(-1, c.getColumnIndex("discuss_members_nick"));
        }
    }

    @Test
    public void bulkInsertReplacesRowsInOneGo() {
        ContentValues[] rows = {values("uid", "f1", "account", "a"), values("uid", "f2", "account", "b"),
                values("uid", "f1", "account", "c")};
        // bulkInsert reports all 3 rows processed, but the repeated uid f1 replaces the earlier
        // row. Two rows remain, and f1 holds the later account "c".
        assertEquals(3, resolver.bulkInsert(ITContentProvider.FriendShip.CONTENT_URI, rows));
        try (Cursor c = resolver.query(ITContentProvider.FriendShip.CONTENT_URI, null, null, null, "uid")) {
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals("c", c.getString(c.getColumnIndexOrThrow("account")));
        }
    }

    @Test
    public void deletingOneMessageUriDeletesItsConversation() {
        insertMessage(11, "a", "x", "y", "1");
        insertMessage(11, "b", "x", "y", "2");
        insertMessage(12, "c", "x", "y", "3");
        // The segment "11" is matched against conversation_id and not _id, so both messages of
        // conversation 11 go and only the row of conversation 12 remains.
        assertEquals(2, resolver.delete(Uri.withAppendedPath(ITContentProvider.Message.CONTENT_URI, "11"), null, null));
        try (Cursor c = resolver.query(ITContentProvider.Message.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, c.getCount());
        }
    }

    @Test
    public void plainReadsWithoutProjectionOrSelection() {
        resolver.insert(ITContentProvider.UserInfo.CONTENT_URI, values("uid", "u8", "displayName", "Dee"));
        resolver.insert(ITContentProvider.UserAccount.CONTENT_URI, values("uid", "u8", "phone", "138"));
        // These rows go in through raw paths under AUTHORITY_URI, which shows that those paths
        // accept inserts as well.
        resolver.insert(Uri.withAppendedPath(ITContentProvider.AUTHORITY_URI, "discuss_member"), values("uid", "u8", "gid", "d8"));
        resolver.insert(ITContentProvider.NewFriend.CONTENT_URI, values("uid", "u8", "account", "dee"));
        resolver.insert(Uri.withAppendedPath(ITContentProvider.AUTHORITY_URI, "photo"), values("pid", "77", "uid", "u8"));
        long message = insertMessage(21, "m21", "u8", "me", "hi");
        resolver.insert(ITContentProvider.Conversation.CONTENT_URI, values("account_id", 9, "to_id", "u8", "type", 1,
                "last_msg_id", message));
        // Every read path must give at least one row with no projection and no selection.
        // photo_data/77 finds pid 77, and conversation_data/9 finds the conversation of account 9.
        String[] reads = {"user_info", "user_account", "discuss_member", "new_friend", "friend_data", "photo_data/77",
                "conversation_data", "conversation_data/9", "messages_data"};
        for (String path : reads) {
            try (Cursor c = resolver.query(Uri.withAppendedPath(ITContentProvider.AUTHORITY_URI, path), null, null, null, null)) {
                assertTrue(path, c.moveToFirst());
            }
        }
    }

    @Test
    public void unknownUriIsRefused() {
        Uri bad = Uri.withAppendedPath(ITContentProvider.AUTHORITY_URI, "nothing");
        try {
            resolver.query(bad, null, null, null, null);
            // This is reached only if the query did not throw, and it then fails the test.
            assertFalse("query on an unknown uri must throw", true);
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("Unknown Uri"));
        }
    }
}
