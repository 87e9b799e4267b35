package app.build2;

public final class BuildConfig {
    public static final String VERSION_NAME = "1.2.3";
    public static final String VERSION_CODE = "123";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static String getChannel() { return "ubbxvd"; }

    public static final String BUILD_HASH = "uyu0.cjyf4.edxoowi2";
}
