package app.util2;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Small text files kept in the shared Download folder, so they outlive a reinstall.
 */
public class DownloadFileStore {
    private final File dir;

    public DownloadFileStore(Context context) {
        this.dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    /** The file's text, or null when it is missing or unreadable. */
    public String loadText(String name) {
        File file = new File(dir, name);
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized by the file length cast to int, which suits only small files.
            byte[] data = new byte[(int) file.length()];
            // A single read; only the bytes it returns are decoded, and an empty file gives null.
            int n = in.read(data);
            return n <= 0 ? null : new String(data, 0, n, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public void saveText(String name, String text) {
        if (text == null) {
            return;
        }
        // The mkdirs result is ignored; if the write then fails, it is dropped silently.
        dir.mkdirs();
        // A file with the same name is overwritten.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }
}
