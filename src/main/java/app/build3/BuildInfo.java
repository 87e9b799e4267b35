/*
 * Build-time constants for a release build, with debug flags off.
 */
package app.build3;

public final class BuildInfo {
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  /**
   * Ignores its argument and always returns DEBUG, which is false here.
   */
  public static boolean isDebuggable(double foo) { return DEBUG; }

  public static final String VERSION_NAME = "1.1.1";
  public static final String BUILD_NUMBER = "111";
  public static final String ENCODED_VALUE = "uyu0.cjyf4.wcqcrufl0";
}
