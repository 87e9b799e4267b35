/*
 * Joins two strings by passing them straight to CountStore.join.
 */
package ads.bridge;

/**
 * String utility wrapper.
 */
public final class Text {

    private Text() {}

    public static String join(String a, String b) {
        return CountStore.join(a, b);
    }

}
