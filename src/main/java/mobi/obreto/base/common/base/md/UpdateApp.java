/*
 * Holds the ver and url values that Gson fills from the update server's "data" object; there are
 * no setters, so they stay as read.
 */
package mobi.obreto.base.common.base.md;

/**
 * A newer version of this package that the update server holds: its version code and where to
 * download it.
 */
public class UpdateApp {

    private int ver;
    private String url;

    public int getVer() {
        return ver;
    }

    public String getUrl() {
        return url;
    }
}
