/*
 * Compile-time constants that name and version the bundled SDK build.
 */
package app.sdkinfo;

/**
 * These static final String and primitive constants are inlined into callers at compile time, so a
 * changed value needs the callers recompiled.
 */
public final class SdkConstants {
    public final static String sdkName = "alipaySdk";
    public final static String buildType = "release";
    /**
     * Same value as sdkPackageName.
     */
    @Deprecated
    public final static String packageName = "com.alipay.sdk";
    public final static String sdkPackageName = "com.alipay.sdk";
    public final static String sdkVersion = "15.8.11";
    public final static String sdkVersionName = "15.8.11";
    public final static String buildTag = "5c4d8f1-clean";
    public final static String sdkVersionCode = "h.a.3.8.11";
    public final static int protocolVersion = 1;
    public final static boolean isDebug = false;
}
