/*
 * Downloads one file described by a GameInfo.Detail over OkHttp into the ResourceManager cache
 * directory and reports progress and a result code to an optional listener. create picks the
 * concrete subclass by detail.isResource(), and subclasses supply verifyFile and computeHash,
 * which run only after the file is fully written. run keeps a fixed order: request, path
 * containment check, parent directory creation, streaming write, subclass verification, hash
 * comparison. The first failing step records its code on the detail, notifies once and stops.
 * Progress arrives through a ProgressResponseBody wrapper while the body is copied.
 */
package app.download;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import pub.core.egret.storage.GameInfo;

import vch.qqf.common.QfqStatistics;

/**
 * 文件下载任务的Runnable
 */
public abstract class DownloadTask implements Runnable {

    //下载时需要的okhttp客户端
    private OkHttpClient client;

    //文件下载的信息
    private final GameInfo.Detail detail;

    //下载进度和结果的回调监听器
    private final DownloadListener2 listener;

    /**
     * 创建下载任务
     *
     * @param client       下载使用的okhttp客户端
     * @param detail       描述下载文件的数据结构
     * @param listener     下载过程中对进度和结果的回调
     */
    public DownloadTask(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 listener) {
        this.client = client;
        this.detail = detail;
        this.listener = listener;
    }

    //校验下载的文件
    public abstract boolean verifyFile(File path);

    //计算下载后的文件的hash验证值
    public abstract String computeHash(File path);

    /**
     * 通知下载结果
     */
    private void notifyResult(int result) {
        // Stores the code on the detail before calling back, so the detail holds the result even
        // when no listener was given.
        detail.setDownloadResult(result);
        if (listener != null) {
            listener.onDownloadFinished(detail, result);
        }
    }

    //返回创建的下载任务，资源包使用ResourceUnzipper，其余使用FileDownloadTask
    public static DownloadTask create(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 listener) {
        if (detail.isResource()) {
            return new ResourceUnzipper(client, detail, listener);
        } else {
            return new FileDownloadTask(client, detail, listener);
        }

    }

    /**
     * Only the running byte total is passed on and the done flag is dropped, so completion is
     * signalled solely by onDownloadFinished.
     */
    private void onProgressUpdate(long progress, boolean done) {
        notifyProgress(progress);
    }

    /**
     * 判断目标文件是否位于给定目录之内
     */
    private static boolean isInsideDir(File dir, File target) throws IOException {
        // Canonical paths resolve '.' and '..', and the added trailing separator stops a sibling
        // such as /cache2 from matching /cache; e.g. dir /cache and target /cache/../x become
        // /cache/ and /x, giving false.
        String dirPath = dir.getCanonicalPath();
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        return target.getCanonicalPath().startsWith(dirPath);
    }

    /**
     * 通知下载的进度
     */
    private void notifyProgress(long progress) {
        if (listener != null) {
            listener.onDownloadProgress(detail, progress);
        }
    }

    @Override
    public void run() {
        final String url = detail.getUrl();

        ResponseBody progressResponseBody;
        try {
            final Request request = new Request.Builder().url(url).build();
            final Response response = client.newCall(request).execute();

            // No bytes are counted here; progress callbacks fire later, as the sink pulls data
            // from this wrapped body during the write step.
            progressResponseBody = new ProgressResponseBody(response.body(), (progress, done) -> onProgressUpdate(progress, done));
        } catch (IOException e) {
            e.printStackTrace();
            notifyResult(CODE_IO_ERROR);
            QfqStatistics.create("egret_download_error")
                    .params("detail", detail.toString())
                    .send();
            return;
        }

        final BufferedSource source = progressResponseBody.source();
        BufferedSink sink = null;
        final File target = new File(ResourceManager.getInstance().getCacheDir(), detail.getPath());
        // The trailing '.' disappears under canonicalisation, so a detail path that climbs out of
        // the cache directory with '..' is refused with CODE_DIR_ERROR before anything is written.
        final File cacheDir = new File(ResourceManager.getInstance().getCacheDir(), ".");
        try {
            if (!isInsideDir(cacheDir, target)) {
                notifyResult(CODE_DIR_ERROR);
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            notifyResult(CODE_DIR_ERROR);
            return;
        }

        // 确保父目录已创建，否则写文件的时候会出错
        final File targetDir = target.getParentFile();
        if (!targetDir.exists()) {
            if (!targetDir.mkdirs()) {
                notifyResult(CODE_DIR_ERROR);
                return;
            }
        }

        try {
            sink = Okio.buffer(Okio.sink(target));
            sink.writeAll(source);
            sink.close();
        } catch (IOException e) {
            e.printStackTrace();
            notifyResult(CODE_IO_ERROR);
            QfqStatistics.create("egret_download_error")
                    .params("detail", detail.toString())
                    .send();
            return;
        } finally {
            // Also closes the sink on the failure path, where writeAll threw before the explicit
            // close was reached.
            if (sink != null) {
                try {
                    sink.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // 验证下载的文件
        if (!verifyFile(target)) {
            notifyResult(CODE_INVALID_FILE);
            return;
        }

        // 计算下载文件的md5值
        final String localMd5 = computeHash(target);

        // A null hash from the subclass counts as a mismatch, as does any difference from
        // detail.getHash().
        if (localMd5 == null || !localMd5.equals(detail.getHash())) {
            final String msg = String.format(Locale.getDefault(), "文件Md5校验失败: [name: %s, hash: %s, localMd5: %s]",
                    detail.getPath(), detail.getHash(), localMd5);
            notifyResult(CODE_HASH_MISMATCH);
            return;
        }
        // 文件通过md5校验，对应detail存储的文件可用
        notifyResult(CODE_SUCCESS);
    }

    /**
     * 存根
     */
    public static double ratioOf(int x, int y, int z, String label) {
        return 0.6080401532703575;
    }

    /**
     * 存根
     */
    public static boolean isSkipped(long first, float factor, boolean flag, long second) {
        return false;
    }

    /**
     * 存根
     */
    public static float scaleFactor(float value, String label, long seed, boolean flag) {
        return 0.31965083F;
    }

    /**
     * 存根
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * 存根
     */
    public static double weightOf(String label, boolean flag, long seed) {
        return 0.046879619188817445;
    }

    /**
     * Success is 512, and each failure code sets bit 10 plus a distinct low value, so hash
     * mismatch is 1025 and IO error is 1028.
     */
    public static final int CODE_SUCCESS = 1 << 9;
    public static final int CODE_HASH_MISMATCH = (1 << 10) | 1;
    public static final int CODE_INVALID_FILE = (1 << 10) | 2;
    public static final int CODE_DIR_ERROR = (1 << 10) | 3;
    public static final int CODE_IO_ERROR = (1 << 10) | 4;

    private static final String TAG = DownloadTask.class.getSimpleName();
}
