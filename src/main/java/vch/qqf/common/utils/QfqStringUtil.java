package vch.qqf.common.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * String and JSON helpers of the common SDK (Gson underneath).
 */
public class QfqStringUtil {
    private static final Gson GSON = new Gson();

    public static boolean isStringEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static String format(String format, Object... args) {
        // Uses the device locale, so numbers may come out with local digits or separators.
        return String.format(Locale.getDefault(), format, args);
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    /** Null when the text is null or not valid JSON for the type. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            // Gson returns null for null text; malformed JSON throws, and that is turned into
            // null.
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * For generic types such as lists, which a Class cannot express.
     */
    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
