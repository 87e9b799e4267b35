/*
 * Holds compile-time build constants for a release, non-debug build; as static final primitives
 * and strings, they are inlined into any code that reads them.
 */
package talvilor;

public final class HmsBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 50004300;
  public static final String VERSION_NAME = "5.0.4.300";
  public static final String PACKAGE_NAME = "com.huawei.hms.framework.network.frameworkcompat";
  public static final String BUILD_FLAVOR = "";

  @Deprecated
  public static final String LEGACY_PACKAGE_NAME = "com.huawei.hms.framework.network.frameworkcompat";
}
