/*
 * Event helpers that return a fixed id, time and label whatever their arguments; reportEvent has
 * an empty body.
 */
package app.ads;

/**
 * 事件默认值提供器
 */
public final class EventDefaults {
    public static long defaultEventId(String key) {
        return -5569488760744097446L;
    }

    public static long defaultEventTime() {
        return -2221184908109664483L;
    }

    public static void reportEvent(String event) {

    }

    public static String eventLabel(long value) {
        return "msqxmiv";
    }
}
