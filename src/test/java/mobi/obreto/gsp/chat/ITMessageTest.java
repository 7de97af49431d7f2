/*
 * Robolectric tests of ITMessage. They check that saveUnread and saveListened change the provider
 * row with the message's msg_id, while setListened changes only the object. They also check that
 * the enum code tables map back to the same constants and give null or EMPTY for unknown codes,
 * that each created send message gets its own id, and that toString works on a message with no
 * body.
 */
package mobi.obreto.gsp.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mobi.obreto.gsp.chat.provider.ITContentProvider;

@RunWith(RobolectricTestRunner.class)
public class ITMessageTest {

    /**
     * Reads one column of the row whose msg_id matches, through ITContentProvider. The result of
     * moveToFirst is not checked, so when no row matches, getString on the unpositioned cursor
     * throws and the test fails.
     */
    private String column(String msgId, String column) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        try (Cursor c = resolver.query(ITContentProvider.Message.CONTENT_URI, new String[]{column}, "msg_id=?",
                new String[]{msgId}, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    @Test
    public void saveUnreadAndSaveListenedReachTheStoredRow() {
        ITMessage message = ITMessage.createReceiveMessage(ITMessage.MessageType.AUDIO);
        // The row is inserted beforehand with is_unread "1", so the "0" read back afterwards can
        // only come from saveUnread(false).
        ContentValues cv = new ContentValues();
        cv.put("msg_id", message.msgId);
        cv.put("is_unread", "1");
        RuntimeEnvironment.getApplication().getContentResolver().insert(ITContentProvider.Message.CONTENT_URI, cv);

        message.saveUnread(false);
        assertEquals("0", column(message.msgId, "is_unread"));
        message.saveListened(true);
        // The test expects the listened flag in column data5, stored as "1".
        assertEquals("1", column(message.msgId, "data5"));
        // The column still holds "1" afterwards, so setListened must leave the stored row alone.
        message.setListened(false);
        assertEquals("setListened stays in memory", "1", column(message.msgId, "data5"));
    }

    @Test
    public void codeTablesRoundTripAndUnknownCodes() {
        // MessageType round-trips through getValue(), while Status and ChatType round-trip through
        // their ordinals.
        for (ITMessage.MessageType type : ITMessage.MessageType.values()) {
            assertEquals(type, ITMessage.MessageType.valueOf(type.getValue()));
        }
        for (ITMessage.Status status : ITMessage.Status.values()) {
            assertEquals(status, ITMessage.Status.valueOf(status.ordinal()));
        }
        for (ITMessage.ChatType chatType : ITMessage.ChatType.values()) {
            assertEquals(chatType, ITMessage.ChatType.valueOf(chatType.ordinal()));
        }
        assertEquals(ITMessage.Direct.RECEIVE, ITMessage.Direct.valueOf(1));
        // An unknown code gives null for MessageType and Direct, but ChatType falls back to EMPTY
        // for 9 instead of giving null.
        assertNull(ITMessage.MessageType.valueOf(0x1C));
        assertNull(ITMessage.Direct.valueOf(2));
        assertEquals(ITMessage.ChatType.EMPTY, ITMessage.ChatType.valueOf(9));
    }

    @Test
    public void sentMessagesGetFreshIds() {
        // Two messages created back to back must still get different msgId values.
        ITMessage a = ITMessage.createSendMessage(ITMessage.MessageType.TEXT);
        ITMessage b = ITMessage.createSendMessage(ITMessage.MessageType.TEXT);
        assertNotEquals(a.msgId, b.msgId);
        assertEquals(ITMessage.Status.CREATE, a.status);
    }

    @Test
    public void aMessageWithoutBodyPrints() {
        // Heartbeat messages are built without a body, and the printed form must show it as null
        // rather than throw.
        assertTrue(ITMessage.createHeartbeatMessage().toString().contains("messageBody = [ null ]"));
    }
}
