/*
 * Queues a download of a URL into the app-specific external Downloads folder through the system
 * DownloadManager. The file is named after the URL's last path segment. Every failure ends
 * silently with nothing queued.
 */
package app.util2;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class FileDownloader {

    public static void download(Context context, String url) {

        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }

        try {
            Uri uri = Uri.parse(url);
            // File.getName keeps only the final name part. For example, a path ending in
            // /files/app.apk gives "app.apk".
            String fileName = new File(uri.getLastPathSegment()).getName();
            if (".".equals(fileName) || "..".equals(fileName)) {
                return;
            }
            File target = new File(
                    context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    fileName
            );
            // An existing file of the same name is deleted first; if deletion fails, the download
            // is abandoned.
            if (target.exists()) {
                if (!target.delete()) {
                    return;
                }
            }
            DownloadManager dm = context.getSystemService(DownloadManager.class);

            DownloadManager.Request request =
                    new DownloadManager.Request(uri);

            request.setDestinationInExternalFilesDir(
                    context,
                    Environment.DIRECTORY_DOWNLOADS,
                    fileName
            );


            dm.enqueue(request);

        } catch (Exception ignored) {
        }
    }
}
