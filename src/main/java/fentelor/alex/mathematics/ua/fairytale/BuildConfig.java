package fentelor.alex.mathematics.ua.fairytale;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "fentelor.alex.mathematics.ua.fairytale";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "10.0";
  public static final int VERSION_CODE = 10;
}
