/*
 * Tracking helpers that return a fixed id and timestamp whatever their arguments; trackEvent has
 * an empty body.
 */
package app.ads;

/**
 * 上下文默认值提供器
 */
public final class TrackDefaults {
    public static long defaultTrackId(boolean first, boolean second, float factor, boolean third) {
        return -159856854769332700L;
    }

    public static long trackTimestamp(float factor, String key, float scale) {
        return 8428723612293855588L;
    }

    public static void trackEvent(String event, float factor, String label, float scale) {

    }
}
