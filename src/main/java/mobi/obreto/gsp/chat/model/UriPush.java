/*
 * Immutable pair of a scheme and its parameter map; INPROC is the only scheme.
 */
package mobi.obreto.gsp.chat.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Where a push points: its scheme and parameters (an in-process notice has "msg" and "icon").
 */
public class UriPush {

    public enum Scheme {
        INPROC
    }

    private final Scheme scheme;
    private final HashMap<String, Object> params;

    public UriPush(Scheme scheme, HashMap<String, Object> params) {
        this.scheme = scheme;
        this.params = params;
    }

    public Scheme getScheme() {
        return scheme;
    }

    /**
     * Returns the stored map itself, so changes made through it show in this push.
     */
    public Map<String, Object> getParams() {
        return params;
    }
}
