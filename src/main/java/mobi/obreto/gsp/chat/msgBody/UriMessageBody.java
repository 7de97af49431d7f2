/*
 * Wraps a single UriPush, set once at construction and returned as is by getUri.
 */
package mobi.obreto.gsp.chat.msgBody;

import mobi.obreto.gsp.chat.model.UriPush;

/**
 * A push that points somewhere (UriPush).
 */
public class UriMessageBody extends MessageBody {

    private final UriPush uri;

    public UriMessageBody(UriPush uri) {
        this.uri = uri;
    }

    public UriPush getUri() {
        return uri;
    }
}
