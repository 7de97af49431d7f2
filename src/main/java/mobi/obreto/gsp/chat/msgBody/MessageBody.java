package mobi.obreto.gsp.chat.msgBody;

/**
 * Base of the bodies an ITMessage carries.
 */
public abstract class MessageBody {
}
