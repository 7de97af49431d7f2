/*
 * Turns message bodies into JSON and back: toContent writes this object's subclass fields with
 * GsonUtil, and fromContent picks the class to read into from the message type.
 */
package mobi.obreto.gsp.chat.msgBody;

import com.dallenor.core.util.GsonUtil;

import mobi.obreto.gsp.chat.ITMessage;

/**
 * Base of the bodies an ITMessage carries. A body is stored in the messages table's
 * message_content column as the JSON of its fields (toContent); the row's message_type picks the
 * class it is read back into (fromContent).
 */
public abstract class MessageBody {

    public String toContent() {
        return GsonUtil.toJson(this);
    }

    /** The body of a stored message of this type; null for a type without a body class or no content. */
    public static MessageBody fromContent(ITMessage.MessageType type, String content) {
        if (type == null || content == null) {
            return null;
        }
        // SYS maps to SysPhotoMessageBody, URI to UriMessageBody and CMD to CmdMessageBody; every
        // other type gives null, so a new body type needs a case here to be read back.
        switch (type) {
            case SYS:
                return GsonUtil.fromJson(content, SysPhotoMessageBody.class);
            case URI:
                return GsonUtil.fromJson(content, UriMessageBody.class);
            case CMD:
                return GsonUtil.fromJson(content, CmdMessageBody.class);
            default:
                return null;
        }
    }
}
