/*
 * Writes chat data through the application's ContentResolver. saveReceivedMessage finds or creates
 * the conversation row for an account and peer, inserts the message row linked to it, then updates
 * that conversation's last message, time and counters. The counters are computed from the values
 * read before the insert. updateMessage changes one message row, chosen by id.
 */
package mobi.obreto.gsp.chat;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.dallenor.app.ui.DallenorApplication;

import mobi.obreto.gsp.chat.provider.ITContentProvider;

/**
 * Stores messages and their conversations through ITContentProvider.
 */
public class ITConversationManager {

    private static final ITConversationManager INSTANCE = new ITConversationManager();

    public static ITConversationManager instance() {
        return INSTANCE;
    }

    private static ContentResolver resolver() {
        return DallenorApplication.getInstance().getContentResolver();
    }

    /** Updates the stored message of row id. */
    public int updateMessage(int id, ContentValues values) {
        // Returns the number of rows changed, which is 0 when no row has that id.
        return resolver().update(ITContentProvider.Message.CONTENT_URI, values, "_id=?", new String[]{String.valueOf(id)});
    }

    /**
     * Stores a received message in the conversation of accountId with its sender (or, for a group,
     * with the group), which it becomes the last, unread message of.
     */
    public void saveReceivedMessage(String accountId, ITMessage message) {
        // In a single chat the conversation is keyed by the sender; otherwise it is keyed by to,
        // the group. For example, a group message from "u1" to "g9" lands in the account's
        // conversation with "g9".
        String peer = message.chatType == ITMessage.ChatType.SINGLE_CHAT ? message.from : message.to;
        long conversationId;
        int count = 0;
        int unread = 0;
        try (Cursor c = resolver().query(ITContentProvider.Conversation.CONTENT_URI,
                new String[]{"_id", "message_counts", "unread_message_counts"}, "account_id=? AND to_id=?",
                new String[]{accountId, peer}, null)) {
            // Only the first matching conversation row is used.
            if (c.moveToFirst()) {
                conversationId = c.getLong(0);
                count = c.getInt(1);
                unread = c.getInt(2);
            } else {
                ContentValues conversation = new ContentValues();
                conversation.put(ITContentProvider.Conversation.ACCOUNT_ID, accountId);
                conversation.put(ITContentProvider.Conversation.TO_ID, peer);
                conversation.put(ITContentProvider.Conversation.TYPE, message.chatType.ordinal());
                Uri inserted = resolver().insert(ITContentProvider.Conversation.CONTENT_URI, conversation);
                // A new conversation starts with count 0 and unread 0; its id is the last path
                // segment of the returned Uri.
                conversationId = Long.parseLong(inserted.getLastPathSegment());
            }
        }
        ContentValues row = new ContentValues();
        row.put(ITContentProvider.Message.CONVERSATION_ID, conversationId);
        row.put(ITContentProvider.Message.MSG_ID, message.msgId);
        // Message type is stored through getValue(), while direct, status and chat type are stored
        // as ordinals, so reordering those enums changes what stored rows mean.
        row.put(ITContentProvider.Message.MESSAGE_TYPE, message.type.getValue());
        row.put(ITContentProvider.Message.DIRECT, message.direct.ordinal());
        row.put(ITContentProvider.Message.STATUS, message.status.ordinal());
        row.put(ITContentProvider.Message.FROM_ID, message.from);
        row.put(ITContentProvider.Message.TO_ID, message.to);
        row.put(ITContentProvider.Message.MSG_TIME, message.msgTime);
        row.put(ITContentProvider.Message.CHAT_TYPE, message.chatType.ordinal());
        row.put(ITContentProvider.Message.IS_UNREAD, message.unread ? "1" : "0");
        // A message without a body stores null content.
        row.put(ITContentProvider.Message.MESSAGE_CONTENT, message.getBody() == null ? null : message.getBody().toContent());
        Uri stored = resolver().insert(ITContentProvider.Message.CONTENT_URI, row);

        ContentValues last = new ContentValues();
        // The new message row's id becomes the conversation's last message id.
        last.put(ITContentProvider.Conversation.LAST_MSG_ID, Long.parseLong(stored.getLastPathSegment()));
        last.put(ITContentProvider.Conversation.LAST_MSG_TIME, message.msgTime);
        // Counters are the values read before the insert, plus one. For example, 4 messages with 2
        // unread plus an unread arrival give 5 and 3; a read arrival gives 5 and 2.
        last.put(ITContentProvider.Conversation.MESSAGE_COUNTS, count + 1);
        last.put(ITContentProvider.Conversation.UNREAD_MESSAGE_COUNTS, unread + (message.unread ? 1 : 0));
        resolver().update(ITContentProvider.Conversation.CONTENT_URI, last, "_id=?", new String[]{String.valueOf(conversationId)});
    }
}
