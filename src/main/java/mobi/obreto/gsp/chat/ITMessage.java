/*
 * Models one chat message and builds it through static factories, each of which fills in the type,
 * chat type, direction, status, a new time-based id and a timestamp as that kind needs. Any field
 * a factory leaves unset stays null, false or 0. The read and listened flags live both on the
 * object and in the message provider's row keyed by msg_id: saveUnread and saveListened write to
 * both, while setListened changes memory only. The nested enums turn stored or wire ints back into
 * constants through valueOf(int).
 */
package mobi.obreto.gsp.chat;

import android.content.ContentResolver;
import android.content.ContentValues;

import com.dallenor.app.ui.DallenorApplication;

import java.util.Hashtable;

import mobi.obreto.base.common.logger.Logger;
import mobi.obreto.gsp.chat.msgBody.MessageBody;
import mobi.obreto.gsp.chat.provider.ITContentProvider;
import mobi.obreto.gsp.common.utils.MessageIDUtils;

public class ITMessage {
    public MessageType type;
    public ChatType chatType;
    /**
     * No factory here sets a body, so it stays null until addBody is called.
     */
    private MessageBody body;
    /**
     * if is sender,then from is current userid
     * if is receiver,then to is current userid
     */
    public String from, to;
    public String msgId;
    public boolean unread; // read status/得把字段写入数据库
    // 字段说明：是否被听过（只有语音消息会使用），"1"为已听，"0"为未听，数据库中data5字段（用data5字段来存储）
    private boolean isListened;
    public long msgTime;

    public Direct direct;
    public boolean isAcked; // if sender requires delivery ack

    public Status status; // msg status
    public boolean isDelivered; // msg is delivered
    /**
     * Neither the constructor nor any factory creates this table, so it is null until assigned.
     */
    public Hashtable<String, Object> attributes;

    public int id;

    public ITMessage() {
    }

    public void addBody(MessageBody body) {
        this.body = body;
    }

    public MessageBody getBody() {
        return body;
    }


    //create message
    public static ITMessage createHeartbeatMessage() {
        ITMessage message = new ITMessage();
        message.type = MessageType.HEARTBEAT;
        message.chatType = ChatType.SINGLE_CHAT;
        return message;
    }

    /**
     * Builds an outgoing message in CREATE state with a new id and the current time; from and to
     * are left null.
     */
    public static ITMessage createSendMessage(MessageType type) {
        ITMessage message = new ITMessage();
        message.type = type;
        message.chatType = ChatType.SINGLE_CHAT;
        message.direct = Direct.SEND;
        message.status = Status.CREATE;
        // Concatenating with an empty string turns whatever timeBasedUUID returns into the String
        // id.
        message.msgId = "" + MessageIDUtils.timeBasedUUID();
        message.msgTime = System.currentTimeMillis();


        return message;
    }

    /**
     * Unlike createSendMessage, this leaves msgTime at 0 and starts the status at SUCCESS; the
     * message starts unread.
     */
    public static ITMessage createReceiveMessage(MessageType type) {
        ITMessage message = new ITMessage();
        message.type = type;
        message.chatType = ChatType.SINGLE_CHAT;
        message.direct = Direct.RECEIVE;
        message.status = Status.SUCCESS;
        message.msgId = "" + MessageIDUtils.timeBasedUUID();
        message.unread = true; // nonRead
        return message;
    }

    /**
     * Reuses the acknowledged message's id rather than making a new one, so the ack points back at
     * that message; to is empty, and direct, status and time stay unset.
     */
    public static ITMessage createAckMessage(String msgId, String from) {
        ITMessage message = new ITMessage();
        message.type = MessageType.ACK;
        message.chatType = ChatType.SINGLE_CHAT;
        message.from = from;
        message.to = "";
        message.msgId = msgId;

        return message;
    }


    /**
     * This and the three factories after it share one shape: new id, current time, unread,
     * SINGLE_CHAT, with direct and status left null; only the type differs.
     */
    public static ITMessage createAutoContactMessage(String from, String to) {
        ITMessage message = new ITMessage();
        message.type = MessageType.AUTO_FRIEND;
        message.chatType = ChatType.SINGLE_CHAT;
        message.from = from;
        message.to = to;
        message.msgId = "" + MessageIDUtils.timeBasedUUID();
        message.msgTime = System.currentTimeMillis();
        message.unread = true;
        return message;
    }

    public static ITMessage createAddContactMessage(String from, String to) {
        ITMessage message = new ITMessage();
        message.type = MessageType.ADD_FRIEND;
        message.chatType = ChatType.SINGLE_CHAT;
        message.from = from;
        message.to = to;
        message.msgId = "" + MessageIDUtils.timeBasedUUID();
        message.msgTime = System.currentTimeMillis();
        message.unread = true;

        return message;
    }

    public static ITMessage createAcceptMessage(String from, String to) {
        ITMessage message = new ITMessage();
        message.type = MessageType.ACCEPT_FRIEND;
        message.chatType = ChatType.SINGLE_CHAT;
        message.from = from;
        message.to = to;
        message.msgId = "" + MessageIDUtils.timeBasedUUID();
        message.msgTime = System.currentTimeMillis();
        message.unread = true;

        return message;
    }

    public static ITMessage createRecommendMessage(String from, String to) {
        ITMessage message = new ITMessage();
        message.type = MessageType.FRIEND_RECOMMENDATION;
        message.chatType = ChatType.SINGLE_CHAT;
        message.from = from;
        message.to = to;
        message.msgId = "" + MessageIDUtils.timeBasedUUID();
        message.msgTime = System.currentTimeMillis();
        message.unread = true;

        return message;
    }

    /**
     * Takes the id from the caller and leaves chatType null, unlike the other factories. A time of
     * 0 or less falls back to now, e.g. time 0 gives System.currentTimeMillis().
     */
    public static ITMessage createPhotoNotifyMessage(String from, String to, String msgid, long time) {
        ITMessage message = new ITMessage();
        message.type = MessageType.PHOTO_NOTIFY;
        message.from = from;
        message.to = to;
        message.msgId = msgid;
        if (time > 0) {
            message.msgTime = time;
        } else {
            message.msgTime = System.currentTimeMillis();
        }
        message.unread = true;
        message.direct = Direct.RECEIVE;
        message.status = Status.SUCCESS;
        return message;
    }

    /**
     * Sys and SysError build the same received SUCCESS message apart from type; unread is not set,
     * so both start with it false.
     */
    public static ITMessage createSysMessage(String from, String to) {
        ITMessage message = new ITMessage();
        message.type = MessageType.SYS;
        message.chatType = ChatType.SINGLE_CHAT;
        message.from = from;
        message.to = to;
        message.msgId = "" + MessageIDUtils.timeBasedUUID();
        message.msgTime = System.currentTimeMillis();
        message.direct = Direct.RECEIVE;
        message.status = Status.SUCCESS;
        return message;
    }

    public static ITMessage createSysErrorMessage(String from, String to) {
        ITMessage message = new ITMessage();
        message.type = MessageType.SYSTEM_ERROR;
        message.chatType = ChatType.SINGLE_CHAT;
        message.from = from;
        message.to = to;
        message.msgId = "" + MessageIDUtils.timeBasedUUID();
        message.msgTime = System.currentTimeMillis();
        message.direct = Direct.RECEIVE;
        message.status = Status.SUCCESS;
        return message;
    }

    /**
     * 获取音频，表情消息是否听过
     */
    public boolean isListened() {
        return isListened;
    }

    /**
     * 设置是否被听过（只更新内存数据）
     */
    public void setListened(boolean isListened) {
        this.isListened = isListened;
    }

    /**
     * Writes the data5 column on every call, even when the value has not changed, to each provider
     * row whose msg_id equals this id; true is stored as "1" and false as "0".
     */
    public void saveListened(boolean isListened) {
        this.isListened = isListened;

        ContentResolver contentResolver = DallenorApplication.getInstance().getContentResolver();
        ContentValues contentValues = new ContentValues();
        String isListenedValue = "0";
        if (isListened) {
            isListenedValue = "1";
        }
        contentValues.put("data5", isListenedValue);

        contentResolver.update(ITContentProvider.Message.CONTENT_URI, contentValues,
                "msg_id=?", new String[]{msgId});
    }

    /**
     * 同时更新到数据库和内存数据
     */
    public void saveUnread(boolean isUnread) {
        // Returns early when memory already holds the value, so no write happens; if memory and
        // the row disagree, passing the in-memory value leaves the row as it is.
        if (unread == isUnread) {
            return;
        }
        unread = isUnread;
        //数据库操作
        ContentResolver resolver = DallenorApplication.getInstance().getContentResolver();
        ContentValues contentValues = new ContentValues();
        String isUnreadValue = "0";
        if (isUnread) {
            isUnreadValue = "1";
        }
        contentValues.put("is_unread", isUnreadValue);
        // count is the number of rows the provider reports as updated; 0 means no row has this
        // msg_id.
        int count = resolver.update(ITContentProvider.Message.CONTENT_URI, contentValues, "msg_id=?", new String[]{msgId});
        Logger.d("saveUnread : count = " + count);
    }

    @Override
    public String toString() {
        return "type = " + type + ",chatType = " + chatType + ",to = [ " + to + " ],messageBody = [ " + body + " ],msgId = " + msgId +
                ",direct = " + direct;
    }

    //enum
    public enum ChatType {
        EMPTY,
        SINGLE_CHAT, // single chat
        GROUP_CHAT, // group chat
        DISCUSS_CHAT; // discuss group chat

        /**
         * Overloads the implicit valueOf(String). Ints 0 to 3 follow declaration order, and any
         * other int maps to EMPTY rather than null, unlike the enums below.
         */
        public static ChatType valueOf(int value) {
            switch (value) {
                case 0:
                    return EMPTY;
                case 1:
                    return SINGLE_CHAT;
                case 2:
                    return GROUP_CHAT;
                case 3:
                    return DISCUSS_CHAT;
                default:
                    return EMPTY;
            }
        }

    }

    public enum Direct {
        SEND, RECEIVE;

        /**
         * Any value other than 0 or 1 gives null, so callers reading stored ints get null for
         * anything out of range.
         */
        public static Direct valueOf(int value) {
            switch (value) {
                case 0:
                    return SEND;
                case 1:
                    return RECEIVE;
                default:
                    return null;
            }
        }
    }

    public enum Status {
        SUCCESS, // sucess
        FAIL, // fail
        INPROGRESS, // inprogress
        CREATE; // create

        /**
         * Maps 0 to 3 in declaration order; any other value gives null.
         */
        public static Status valueOf(int value) {
            switch (value) {
                case 0:
                    return SUCCESS;
                case 1:
                    return FAIL;
                case 2:
                    return INPROGRESS;
                case 3:
                    return CREATE;

                default:
                    return null;
            }
        }
    }

    /**
     * Each constant carries a fixed code that drifts from its ordinal from BindFamilyUpdate on:
     * its code is 0x23 (35) while its ordinal is 28, and DISCUSS is 1001 at ordinal 29. Store and
     * compare getValue(), not ordinal().
     */
    public enum MessageType {
        HEARTBEAT(0x00), // heartbeat
        SYS(0x01), // system msg
        DELIVERY(0x02), // msg ack
        AUTH(0x03), // auth msg

        TEXT(0x04), // text msg
        IMAGE(0x05), // image msg
        AUDIO(0x06), // audio msg
        VIDEO(0x07), // video msg

        FILE(0x08), // file msg

        ADD_GROUP_MEMBER(0X09), // msg tips添加群聊成员
        ADD_GROUP_MEMBER_COMPLETE(0X0a), // msg tips添加群聊成员完成
        QUIT_GROUP(0x0B), // msg tips退出群聊
        QUIT_GROUP_COMPLETE(0x0C), // msg tips退出群聊完成
        KICKED(0X0D), // msg tips 被踢
        CMD(0X0E), // msg cmd

        ACK(0x0F), // msg ack
        FREE_SMS(0x10), // M->A 免费短信
        AUTO_FRIEND(0x11), // 自动添加好友
        ADD_FRIEND(0x12), // 添加好友
        ACCEPT_FRIEND(0x13), // 接受好友请求
        REFUSE_FRIEND(0x14), // 拒绝好友请求
        FRIEND_RECOMMENDATION(0x15), // 通讯录好友推荐
        LIVE_ROOM_NOTIFY(0x16), // 直播观众加入退出通知
        NEWS(0x17), // 新闻
        PHOTO_NOTIFY(0x18), // 图片查看通知
        URI(0x19), // 跳转url
        UPDATATE_FRIEND(0x1a), // 更新好友属性(呢称)
        _FAMILY_(0x1B), // 家庭消息
        BindFamilyUpdate(0x23), // 通知绑定家庭列表的改变

        DISCUSS(1001), // 讨论组aichatrobot
        ADD_FRIEND_ASK(1003), // xy发起的加好友请求
        SYSTEM_ERROR(10000001);// sys_type@Message_type

        /**
         * The code passed to the constructor, which valueOf(int) maps back to the constant.
         */
        private final int value;

        MessageType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The inverse of getValue, with each case repeating a constructor code, so a new constant
         * needs a matching case here; codes with no case, such as 0x1C, return null.
         */
        public static MessageType valueOf(int value) {
            switch (value) {
                case 0x00:
                    return HEARTBEAT;
                case 0x01:
                    return SYS;
                case 0x02:
                    return DELIVERY;
                case 0x03:
                    return AUTH;

                case 0x04:
                    return TEXT;
                case 0x05:
                    return IMAGE;
                case 0x06:
                    return AUDIO;
                case 0x07:
                    return VIDEO;

                case 0x08:
                    return FILE;

                case 0X09:
                    return ADD_GROUP_MEMBER;
                case 0X0a:
                    return ADD_GROUP_MEMBER_COMPLETE;
                case 0x0B:
                    return QUIT_GROUP;
                case 0x0C:
                    return QUIT_GROUP_COMPLETE;
                case 0X0D:
                    return KICKED;
                case 0X0E:
                    return CMD;
                case 0x0F:
                    return ACK;
                case 0x10:
                    return FREE_SMS;

                case 0x11:
                    return AUTO_FRIEND;
                case 0x12:
                    return ADD_FRIEND;
                case 0x13:
                    return ACCEPT_FRIEND;
                case 0x14:
                    return REFUSE_FRIEND;

                case 0x15:
                    return FRIEND_RECOMMENDATION;
                case 0x16:
                    return LIVE_ROOM_NOTIFY;
                case 0x17:
                    return NEWS;
                case 0x18:
                    return PHOTO_NOTIFY;
                case 0x19:
                    return URI;
                case 0x1a:
                    return UPDATATE_FRIEND;
                case 0x1b:
                    return _FAMILY_;
                case 0x23:
                    return BindFamilyUpdate;
                case 1001:
                    return DISCUSS;
                case 1003:
                    return ADD_FRIEND_ASK;
                case 10000001:
                    return SYSTEM_ERROR;
                default:
                    return null;
            }
        }

    }
}
