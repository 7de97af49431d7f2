/*
 * Immutable notification data; it is Serializable so it can travel as the "notice" intent extra
 * that ITNotifier reads back.
 */
package mobi.obreto.gsp.chat.model;

import java.io.Serializable;

/**
 * A notification to post: its id, title and text.
 */
public class Notice implements Serializable {

    /**
     * Also used as the notification id, so equal ids replace each other.
     */
    public final int id;
    public final String title;
    public final String content;

    public Notice(int id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }
}
