/*
 * Holds one photo-moderation notice as three values fixed at construction and returned unchanged
 * by the getters. Nothing here checks them, so action, untilTime and url arrive exactly as given.
 */
package mobi.obreto.gsp.chat.msgBody;

/**
 * A photo-moderation notice: the action taken (52 blocked until untilTime, 53 removed, 54 fine)
 * and the photo's URL.
 */
public class SysPhotoMessageBody extends MessageBody {

    private final int action;
    private final long untilTime;
    private final String url;

    public SysPhotoMessageBody(int action, long untilTime, String url) {
        this.action = action;
        this.untilTime = untilTime;
        this.url = url;
    }

    public int getAction() {
        return action;
    }

    public long getUntilTime() {
        return untilTime;
    }

    public String getUrl() {
        return url;
    }
}
