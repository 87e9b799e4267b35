/*
 * Subclasses FileProvider unchanged, adding one helper that ignores its arguments.
 */
package app.sdk.core.http;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static String getFileTag(String name, int mode, float scale) {
        return "hqhdst";
    }
}
