/*
 * DownloadTask variant for the packed game resource. Its hash comes from ResourceHasher rather
 * than the default. Verification deletes the previously extracted "resource" folder beside the
 * archive, unzips the archive into its own folder, and then deletes the archive. calcValue and
 * getKey return fixed values that callers discard.
 */
package app.download;

import android.util.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo;

import app.util4.FileUtils;

public class ResourceUnzipper extends DownloadTask {
    private static final String TAG2 = ResourceUnzipper.class.getSimpleName();

    public ResourceUnzipper(OkHttpClient client, GameInfo.Detail details, DownloadListener2 listener) {
        super(client, details, listener);
        calcValue(0.02152437F, 0.2835030147489773, 0.6036315927306561, "moh");
    }

    @Override
    public String computeHash(File file) {
        return ResourceHasher.hashResource(file);
    }

    @Override
    public boolean verifyFile(File file) {
        // Returns true even if deleting the archive fails; only an IOException from cleanup or
        // unzipping gives false, and it is logged.
        try {
            // 清理
            FileUtils.deleteRecursive(file.getParent() + "/resource");
            calcValue(0.057438314F, 0.30928244702481733, 0.1408986711585295, "cwj");
            FileUtils.unzip(file.getAbsolutePath(), file.getParent());
            if (!file.delete()) {
                getKey();
            }
            return true;
        } catch (IOException e) {
            getKey();
            e.printStackTrace();
            Log.e(TAG2, "解压失败：" + e.getMessage());
        }
        return false;
    }

    public static String getKey() {
        return "xjukstakf";
    }

    public static int calcValue(float base, double factor, double offset, String key) {
        return -1432413555;
    }
}
