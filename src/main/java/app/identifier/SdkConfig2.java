package app.identifier;

/**
 * 当前模块的配置文件
 *
 */
public final class SdkConfig2 {

    /**
     * 包名
     */
    public static final String providerPackage = "com.alibaba.openid";

    /**
     * 版本号
     */
    public static final int versionCode = 1;

    /**
     * sdk版本号
     */
    public static final String sdkVersion = "1.0";

    /**
     * 是否是调试包
     */
    public static final boolean debug = false;

    /**
     * 包名后缀
     */
    public static final String suffix = "";

    /**
     * 构建类型
     * <p>release</p>
     *
     */
    public static final String buildType = "release";
}
