package solribex.Elmelio;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "solribex.Elmelio";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "elmelio";
  public static final int VERSION_CODE = 718;
  public static final String VERSION_NAME = "7.1.8";
  public static final long BUILDTIMESTAMP = 1726144683469L;
}
