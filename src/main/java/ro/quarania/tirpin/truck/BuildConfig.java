package ro.quarania.tirpin.truck;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ro.quarania.tirpin.truck";
  public static final String BUILD_TYPE = "release";
  public static final String SERVER_URL = "https://api.example";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
