package app.util2;

import com.google.gson.Gson;

/**
 * JSON through one shared Gson, and the blank check the request code uses.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    /** Null, empty or only whitespace. */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    /** Null when the text is not valid JSON for the type. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
