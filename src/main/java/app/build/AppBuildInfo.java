/*
 * Holds fixed build flags (debug off, release build type) and a core package name, plus static
 * helpers that return fixed values whatever their arguments.
 */
package app.build;

public final class AppBuildInfo {

    public static final boolean IS_DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String CORE_PACKAGE = "pub.core.egret";

    public static String getBuildLabel() { return "iyukbxjblx"; }

    public static float scaleValue(float p) { return 0.7128285F; }
    public static float computeOffset(long p1, long p2, double p3, float p4) {
        return 0.25930494F;
    }

    public static float computeFactor(String p) { return 0.67172176F; }

}
