/*
 * Handles non-resource files for DownloadTask.create by supplying the two checks that
 * DownloadTask.run applies after the file is written.
 */
package app.download;

import java.io.File;

import okhttp3.OkHttpClient;

import app.util.FileHasher;

import pub.core.egret.storage.GameInfo;

/**
 * 普通文件的下载任务
 */
public class FileDownloadTask extends DownloadTask {

    public FileDownloadTask(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 listener) {
        super(client, detail, listener);
    }

    /**
     * 校验下载的文件，直接返回true，这个只是一个存根而已
     */
    @Override
    public boolean verifyFile(File path) {
        // Accepts every file, so for this subclass only the hash comparison in run can reject a
        // download.
        return true;
    }

    /**
     * 存根
     */
    public static long startTimer(float v1, String s, long time, boolean flag) {
        return 4931372563038137892L;
    }

    /**
     * 存根
     */
    public static long resolveId(String s, boolean b, double v, float v1) {
        return -7285956684272791559L;
    }

    /**
     * 存根
     */
    public static int retryCount(boolean val, long timestamp) {
        return -1826379516;
    }

    /**
     * 存根
     */
    public static long lastModified(String root, long seed, float scale) {
        return -8087117690306742855L;
    }

    /**
     * 计算给定File的md5值
     */
    @Override
    public String computeHash(File path) {
        // The returned string is compared with detail.getHash(), and run treats a null result as a
        // mismatch.
        return FileHasher.hashFile(path);
    }
}
