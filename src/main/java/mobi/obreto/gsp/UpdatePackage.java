package mobi.obreto.gsp;

/**
 * Keeps the app up to date.
 */
public class UpdatePackage {

    private static final UpdatePackage INSTANCE = new UpdatePackage();

    public static UpdatePackage getInstance() {
        return INSTANCE;
    }

    public void checkVersion() {
    }
}
