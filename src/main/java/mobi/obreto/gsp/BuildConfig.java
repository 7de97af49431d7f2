package mobi.obreto.gsp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tmoon.child.protect";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 41;
  public static final String VERSION_NAME = "1.4.1";
  public static final String AUTHORITY = "com.tmoon.child.protect";
  public static final String CHAT_SERVER_IP = "messenger.vendor.example";
  public static final int CHAT_SERVER_PORT = 40010;
  public static final String BASEURL = "http://api.messenger.vendor.example:80";
  public static final String BASEURL4FILE = "http://res2.messenger.vendor.example:80";
  public static final String BASEURLUSERINFO = "http://res.messenger.vendor.example:80";
  public static final String BASEURL4DEFAULTAVATAR = "http://api.messenger.vendor.example:80";
  public static final String BASE_AD_URL = "http://cvi.ad.vendor.example/";
  public static final String PRIVACY_AGREEMENT_URL = "http://www.messenger.vendor.example/doc/privacy_agreement.html";
  public static final String USER_DIRECTION_URL = "http://www.messenger.vendor.example/doc/userservice_agreement.html";
  public static final String UPDATE_URL = "http://apk.md.vendor.example:8088/";
  public static final String Appid = "YOUR_APPID";
  public static final String APP_ID = "YOUR_APP_ID";
}
