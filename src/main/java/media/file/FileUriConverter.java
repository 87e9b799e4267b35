/*
 * Declares conversions between File and Uri and writing a string to a destination file.
 */
package media.file;

import android.net.Uri;

import java.io.File;

public interface FileUriConverter {
    Uri toUri(File f);
    File toFile(Uri o);
    void writeFile(String srcStr, File desFile);
}
