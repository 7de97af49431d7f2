/*
 * Rebuilds an ITMessage from one row of ITContentProvider's messages table, reading the columns
 * that ITConversationManager writes.
 */
package mobi.obreto.gsp.chat;

import android.database.Cursor;

import mobi.obreto.gsp.chat.msgBody.MessageBody;
import mobi.obreto.gsp.chat.provider.ITContentProvider;

/**
 * A conversation's stored messages.
 */
public class ITConversation {

    /** The message of the cursor's row of the messages table, with its body read back by type. */
    public static ITMessage getMsgByCursor(Cursor cursor) {
        ITMessage message = new ITMessage();
        // getColumnIndexOrThrow makes a missing column fail with IllegalArgumentException rather
        // than read a wrong index.
        message.id = cursor.getInt(cursor.getColumnIndexOrThrow(ITContentProvider.Message._ID));
        message.msgId = cursor.getString(cursor.getColumnIndexOrThrow(ITContentProvider.Message.MSG_ID));
        // Each int column is turned back into its enum through that enum's valueOf(int).
        message.type = ITMessage.MessageType.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow(ITContentProvider.Message.MESSAGE_TYPE)));
        message.chatType = ITMessage.ChatType.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow(ITContentProvider.Message.CHAT_TYPE)));
        message.direct = ITMessage.Direct.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow(ITContentProvider.Message.DIRECT)));
        message.status = ITMessage.Status.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow(ITContentProvider.Message.STATUS)));
        message.from = cursor.getString(cursor.getColumnIndexOrThrow(ITContentProvider.Message.FROM_ID));
        message.to = cursor.getString(cursor.getColumnIndexOrThrow(ITContentProvider.Message.TO_ID));
        message.msgTime = cursor.getLong(cursor.getColumnIndexOrThrow(ITContentProvider.Message.MSG_TIME));
        // Flags are stored as text: only "1" is true, and null or any other value reads as false.
        message.unread = "1".equals(cursor.getString(cursor.getColumnIndexOrThrow(ITContentProvider.Message.IS_UNREAD)));
        // DATA5 holds the listened flag, under the same "1" rule.
        message.setListened("1".equals(cursor.getString(cursor.getColumnIndexOrThrow(ITContentProvider.Message.DATA5))));
        // The body is parsed from the stored JSON by message type; a type without a body class, or
        // null content, passes null to addBody.
        message.addBody(MessageBody.fromContent(message.type,
                cursor.getString(cursor.getColumnIndexOrThrow(ITContentProvider.Message.MESSAGE_CONTENT))));
        return message;
    }
}
