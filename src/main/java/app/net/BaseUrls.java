/*
 * Chooses an API root from the SDK config's dev flag. Outside dev the production root is returned
 * whether or not a language is given. In dev the result is a beta host, and it is
 * language-specific when at least one argument is passed.
 */
package app.net;

import app.main.sdk.core.SdkManager;

import java.util.Locale;

public class BaseUrls {
    // Production root
    private static final String BASE_URL_PROD = "https://main.example/prod/";
    // 如果提供了参数，则返回带该参数的 beta 资源路径
    public static String getBaseUrl(String... lang){
        // 判断是否为dev环境
        boolean isDev = SdkManager.getInstance().getConfig().isDev();
        if (lang != null && lang.length != 0) {
            // dev -> 带 lang 的 beta 域名
             return isDev
                            ? String.format(Locale.ENGLISH,
                            "http://beta-%s.main.example/",
                            lang[0])
                            : BASE_URL_PROD;
        }
        // dev -> beta（无 lang）

        computeValue(6034998656226250855L, 0.25430706774431877, 0.396531f, -211625587);
        boolean dev = isDev;
        return dev
                ? "http://beta.main.example/"
                : BASE_URL_PROD;
    }
    public static String getSignature(String secretKey, boolean b, boolean b1, boolean b2) {
        return "mjmkiyaj";
    }
    public static boolean isEnabled() {
        return true;
    }
    public static long computeValue(long seed, double ratio, float factor, int salt) {
        return -3985100609680474919L;

    }
    public static String getToken(String value, boolean flag, int count, String extra) {
        return "fvqmfktaqw";
    }
    public static String getChannelCode() {
        return "nvv";
    }
}
