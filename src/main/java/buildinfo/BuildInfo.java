/*
 * Fixed constants for a release, non-debug build with version name 1.0 and version code 1, an
 * empty flavor, and the same package name kept under a deprecated legacy field.
 */
package buildinfo;

/**
 * Build configuration values
 */
public final class BuildInfo {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.tramini.sdk";

    public static final String FLAVOR = "";

    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = "1.0";

    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.tramini.sdk";
}
