/*
 * Label helpers that each return a single fixed weight or text.
 */
package app.ads;

/**
 * 文案默认值提供器
 */
public final class LabelDefaults {
    public static double defaultLabelWeight() {
        return 0.7876900792182636D;
    }

    public static String defaultLabelText() {
        return "bdxuiiy";
    }
}
