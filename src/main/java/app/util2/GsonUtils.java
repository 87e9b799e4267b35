package app.util2;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * JSON through the common SDK's helpers (QfqStringUtil), and the blank check the request code uses.
 */
public class GsonUtils {

    /** Null, empty or only whitespace. */
    public static boolean isBlank(String str) {
        // trim removes control characters and spaces, so "  " and "\n" count as blank.
        return str == null || str.trim().isEmpty();
    }

    public static String toJson(Object obj) {
        return QfqStringUtil.toJson(obj);
    }

    /** Null when the text is not valid JSON for the type. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return QfqStringUtil.fromJson(json, clazz);
    }
}
