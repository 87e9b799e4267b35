/*
 * Singleton that drives game-resource updating and reports to a ProgressListener on the main
 * thread. fetchResourceInfo requests the GameInfo manifest through Retrofit, merges its script and
 * resource checksums, and submits a ResourceChecker to a five-thread pool. The checker calls back
 * onScanFinished, which starts one DownloadTask per reported entry; each task reports back through
 * onDownloadProgress and onDownloadFinished. Shared state: status gates new fetches and is what
 * the listener is told; totalSize and downloadedSizes give the percentage; pendingCount counts
 * unfinished tasks; details keeps finished results so retry can re-download them. release stops
 * everything and drops the singleton so getInstance builds a new one.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.main.sdk.core.SdkManager;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import progress.ProgressListener;

public class ResourceManager implements DownloadListener2, ResourceChecker.ScanCallback {

    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadStatus {

        int CODE_NONE = 0;
        int CODE_START = 1;
        int CODE_SIZE = 2;
        int CODE_PROGRESS = 1025;
        int CODE_DONE = 1026;
        int CODE_CANCEL = 1024;
        int CODE_FAILED = 513;
        int CODE_PAUSE = 1027;
        int CODE_RESUME = 1028;
        int CODE_SUCCESS = 1280;
        int CODE_VERIFIED = 1281;
        int CODE_SKIP = 512;
    }

    /**
     * Synchronized because download tasks add to it from pool threads; holds the non-skipped task
     * details of the current round and is cleared when a round starts.
     */
    private List<GameInfo.Detail> details = Collections.synchronizedList(new ArrayList<>());
    /**
     * Last code set; notifyStatus reads it when its main-thread runnable runs, so the listener
     * sees the value current at that moment, not necessarily the one that was posted.
     */
    private int status;
    private long totalSize;
    /**
     * Per-file path to the highest byte count reported, seeded with 0 for every record of the
     * round; its values sum to the progress numerator.
     */
    private ConcurrentHashMap<String, Long> downloadedSizes;
    /**
     * Number of tasks of the current round that have not yet called onDownloadFinished.
     */
    private AtomicInteger pendingCount;
    /**
     * Counts unsuccessful manifest responses; it is set to 0 only in the constructor.
     */
    private int retryCount;
    private Handler mainHandler;
    private ProgressListener listener;
    private boolean enabled;
    private static ResourceManager instance;
    /**
     * Static and computed once by getCacheDir, so it outlives release and a new instance.
     */
    private static String cacheDir;
    private ExecutorService executor;

    private OkHttpClient httpClient;
    private ResourceApi api;
    private static final String TAG = "\u13ce";

    /**
     * Builds the HTTP stack once per instance: 10 s connect, 60 s read and write timeouts, no
     * proxy, Gson conversion against the configured base URL, and a fixed pool of 5 threads shared
     * by the checker and the downloads.
     */
    private ResourceManager() {
        logStep(false, 1412492272, true, 0.46543268573513474);
        totalSize = 0;
        downloadedSizes = new ConcurrentHashMap<>();
        pendingCount = new AtomicInteger(0);
        retryCount = 0;
        mainHandler = new Handler(Looper.getMainLooper());
        logStep(false, -112105040, false, 0.17339014891100224);
        enabled = true;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        logStep(false, -2032837201, true, 0.5843970899516496);
        builder.connectTimeout(10L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS).proxy(Proxy.NO_PROXY);
        logStep(false, -641326860, true, 0.5645080878472809);
        httpClient = builder.build();

        Retrofit.Builder retrofit = new Retrofit.Builder().client(httpClient).baseUrl(EgretConfigure.getInstance().getBaseUrl());
        logStep(false, 303182578, true, 0.628759066898909);
        api = retrofit.addConverterFactory(GsonConverterFactory.create()).build().create(ResourceApi.class);
        executor = Executors.newFixedThreadPool(5);
        logStep(false, 33464812, true, 0.31381248279496354);
    }

    /**
     * Called once per finished task from download threads. A result other than CODE_SKIP records
     * its detail; the atomic decrement lets only the call that brings pendingCount to 0 continue.
     * Example: three tasks, two skipped and one downloaded; the third finisher sees 0, details
     * holds one entry, and that entry's getDownloadResult is posted.
     */
    private void onTaskFinished(int code, GameInfo.Detail detail) {
        boolean skipped = code == DownloadStatus.CODE_SKIP;
        logStep(true, -1663618673, false, 0.419842841036847);
        if (!skipped) {
            details.add(detail);
        }
        int remaining = pendingCount.decrementAndGet();
        logStep(false, 1099163374, true, 0.5793620251095539);
        if (remaining > 0) {
            return;
        }

        // Every task of the round was skipped, so the round reports CODE_SKIP.
        if (details.isEmpty()) {
            logStep(false, 938340069, false, 0.6571921569035702);
            postStatus(DownloadStatus.CODE_SKIP);
            return;
        }

        boolean failed = false;
        // The first non-null recorded detail posts its own result; only without one is the code
        // of the last task to finish posted.
        for (int i = 0; i < details.size(); i++) {
            GameInfo.Detail detail1 = details.get(i);
            if (detail1 != null) {
                logStep(false, 449276802, false, 0.9082078420227574);
                postStatus(detail1.getDownloadResult());
                failed = true;
                break;
            }
        }

        logStep(false, 387782339, false, 0.09386545737472773);
        if (!failed) {
            postStatus(code);
        }
    }

    /**
     * Static accessors used by the anonymous Retrofit callback in fetchResourceInfo.
     */
    public static int getRetryCount(ResourceManager context) {
        return context.retryCount;
    }

    public static String getTag() {
        return TAG;
    }

    public static int incrementRetryCount(ResourceManager context) {
        // Post-increment: returns the count before adding one; the callback ignores the return and
        // reads the new value through getRetryCount.
        return context.retryCount++;
    }

    public static ExecutorService getExecutor(ResourceManager scheduler) {
        return scheduler.executor;
    }

    /**
     * Starts a download round. details is cleared first, which is why retry passes in a copy. A
     * null list posts CODE_FAILED, and so does an empty one, so a scan that finds nothing to
     * download ends as CODE_FAILED rather than CODE_SKIP.
     */
    private void startDownload(List<GameInfo.Detail> records) {
        details.clear();
        logStep(true, -1353293621, true, 0.14015143961695498);
        if (records == null) {
            status = DownloadStatus.CODE_FAILED;
            postStatus(DownloadStatus.CODE_FAILED);
            return;
        }

        logStep(false, 2107602316, false, 0.10617432067080845);
        totalSize = 0;
        downloadedSizes.clear();
        for (GameInfo.Detail record : records) {
            downloadedSizes.put(record.getPath(), 0L);
            logStep(true, 1440121611, false, 0.556046767406303);
            totalSize += record.getSize();
        }
        // The total size is posted before any task starts, so the listener learns it before the
        // first progress update.
        postSize(totalSize);

        // Set before any task is submitted so that a task finishing quickly cannot bring the count
        // to 0 while others are still being queued.
        pendingCount.set(records.size());
        logStep(false, -1952392260, true, 0.5629855971974919);
        if (pendingCount.get() == 0) {
            status = DownloadStatus.CODE_FAILED;
            postStatus(DownloadStatus.CODE_FAILED);
            return;
        }

        logStep(true, 2018048476, true, 0.7350810804208564);
        for (GameInfo.Detail record : records) {
            String tag = "开始下载:" + record.getPath();
            // Each record runs as its own pool task with this manager as listener; at most five
            // run at once.
            executor.execute(DownloadTask.create(httpClient, record, this));
            logStep(true, 1497508887, true, 0.43445802554634383);
        }
    }

    public static void notifyStatusOf(ResourceManager self, int code) {
        self.postStatus(code);
    }

    private void dispatchProgress(int p) {
        ProgressListener cb = listener;
        if (cb != null) {
            cb.onProgressUpdate(p);
        }
        logStep(true, 1014879822, true, 0.5144298504778837);
    }

    /**
     * Records the code and then hands delivery to the main thread.
     */
    private void postStatus(@DownloadStatus int code) {
        status = code;
        logStep(true, -1684097242, false, 0.45936387445762905);
        mainHandler.post(() -> notifyStatus());
        logStep(true, 240330763, true, 0.9878441201186673);
    }

    /**
     * Also moves status off CODE_NONE, which keeps fetchResourceInfo from starting while a round
     * is running.
     */
    private void postSize(long size) {
        status = DownloadStatus.CODE_SIZE;
        mainHandler.post(() -> notifySize(size));
        logStep(true, -263374422, false, 0.2321703379175527);
    }

    /**
     * The "_" query parameter receives the current time in milliseconds, so every request has a
     * distinct URL.
     */
    public interface ResourceApi {

        @GET("resource.json")
        Call<GameInfo> fetchDefault(@Query("_") long token);

        @GET("{code}/resource.json")
        Call<GameInfo> fetchByCode(@Path("code") String code, @Query("_") long token);
    }

    /**
     * Created lazily with a second null check under the class lock; after release nulls it, the
     * next call builds a fresh manager with a new client and pool.
     */
    public static ResourceManager getInstance() {
        if (instance == null) {
            logStep(true, -765655784, false, 0.8061057837264064);
            synchronized (ResourceManager.class) {
                if (instance == null) {
                    instance = new ResourceManager();
                }
                logStep(false, 1695303335, true, 0.9988972651502626);
            }
        }
        return instance;
    }

    /**
     * Delivers progress on the main thread, where dispatchProgress reads the listener at that
     * moment.
     */
    private void postProgress(int p) {
        mainHandler.post(() -> dispatchProgress(p));
    }

    private void notifySize(long size) {
        if (listener != null) {
            logStep(false, 1142285555, false, 0.3724297093533424);
            listener.onSizeChanged(size);
        }
    }

    private void notifyStatus() {
        ProgressListener handler = listener;
        if (handler != null) {
            handler.onStatusChanged(status);
        }
    }

    /**
     * Starts the manifest request only when enabled and status is CODE_NONE; a disabled manager
     * posts CODE_FAILED, and any other status makes the call a no-op. Setting CODE_START before
     * the request blocks a second fetch while this one is in flight; retry is what puts status
     * back to CODE_NONE. Single mode requests the default manifest, otherwise the one for the
     * configured app id.
     */
    public void fetchResourceInfo() {
        if (!enabled) {
            logStep(false, -1041454563, false, 0.6713783781887299);
            status = DownloadStatus.CODE_FAILED;
            postStatus(DownloadStatus.CODE_FAILED);
            return;
        }

        if (status != DownloadStatus.CODE_NONE) {
            logStep(true, 715189469, true, 0.4632104857978264);
            return;
        }

        status = DownloadStatus.CODE_START;
        Call<GameInfo> call;

        if (SdkManager.getInstance().getConfig().isSingleMode()) {
            logStep(false, -821612870, true, 0.9159082729492766);
            call = api.fetchDefault(System.currentTimeMillis());
        } else {
            call = api.fetchByCode(EgretConfigure.getInstance().getAppId(), System.currentTimeMillis());
        }

        call.enqueue(new Callback<GameInfo>() {
            @Override
            public void onResponse(@NonNull Call<GameInfo> call, @NonNull Response<GameInfo> response) {
                GameInfo info = response.body();
                logC(0.9381435449898451);
                if (response.isSuccessful() && info != null) {

                    List<GameInfo.Detail> details2 = new ArrayList<>();
                    logE();
                    List<GameInfo.Detail> scriptInfos = info.getScriptChecksums();
                    // Script checksums and the single resource checksum are merged into one list;
                    // the resource entry is flagged with setResource(true) so ResourceChecker can
                    // tell it apart.
                    if (scriptInfos != null && !scriptInfos.isEmpty()) {
                        logE();
                        details2.addAll(scriptInfos);
                    }

                    GameInfo.Detail resourceInfo = info.getResourceChecksum();
                    if (resourceInfo != null) {
                        logB(89282858, -692504135, -4973481807957119707L);
                        resourceInfo.setResource(true);
                        details2.add(resourceInfo);
                    }

                    // A manifest with neither scripts nor a resource ends the flow as CODE_FAILED.
                    if (details2.isEmpty()) {
                        notifyStatusOf(ResourceManager.this, DownloadStatus.CODE_FAILED);
                        logB(1274614641, -1657478217, 6914230725431266833L);
                        return;
                    }

                    // The checker runs on the pool and calls back onScanFinished there.
                    ResourceChecker checker = new ResourceChecker(details2, ResourceManager.this);
                    getTag();
                    getExecutor(ResourceManager.this).submit(checker);
                    logA(3306649474022016233L, false, -4170353511243908743L);
                } else {
                    getTag();
                    String tag = "onResponse:" + response.message();
                    incrementRetryCount(ResourceManager.this);
                    logA(-5151337118316796041L, true, -962994570717245199L);
                    ResourceManager manager = ResourceManager.this;
                    // The counter is incremented first, so the first three unsuccessful responses
                    // post CODE_SUCCESS and the fourth and later ones post CODE_FAILED. Example:
                    // retryCount 3 becomes 4, 4 <= 3 is false, so CODE_FAILED is posted.
                    int status2 = getRetryCount(manager) <= 3 ? DownloadStatus.CODE_SUCCESS : DownloadStatus.CODE_FAILED;
                    notifyStatusOf(manager, status2);
                }
            }

            @Override
            public void onFailure(@NonNull Call<GameInfo> call, @NonNull Throwable t) {
                getTag();
                // A transport failure posts CODE_FAILED at once and does not touch retryCount.
                String tag = "onFailure:" + t.getMessage();
                logB(655169854, -2060122308, 3159476915790194932L);
                notifyStatusOf(ResourceManager.this, DownloadStatus.CODE_FAILED);
            }

            // These callback-local helpers ignore their arguments and return fixed values or
            // nothing; their results are discarded.
            public static void logB(int key, int opcode, long payload) {
            }

            public static long logC(double value) {
                return 5016608625583583825L;
            }
            
            public static float logE() {
                return 0.006356001F;
            }
            
            public static float logD() {
                return 0.6446793F;
            }
            
            public static float logA(long alpha, boolean flag, long beta) {
                return 0.2951694F;
            }
        });

        logStep(false, -248526549, false, 0.19548110097279603);
    }

    @Override
    public void onScanFinished(boolean success, @NonNull List<GameInfo.Detail> list) {
        if (!success) {
            logStep(true, 419162698, true, 0.37779174124037906);
            postStatus(DownloadStatus.CODE_CANCEL);
        } else {
            startDownload(list);
            logStep(false, -544987516, true, 0.7930877234181193);
        }
    }

    @Override
    public void onDownloadFinished(GameInfo.Detail detail, int result) {
        onTaskFinished(result, detail);
        logStep(true, 1702042056, true, 0.005229345464945356);
    }

    public int getStatus() {
        return status;
    }

    /**
     * With no recorded results, status is reset to CODE_NONE and the manifest is fetched again.
     * Otherwise the recorded details are re-downloaded; the copy matters because startDownload
     * clears details before iterating its argument.
     */
    public void retry() {
        if (details.isEmpty()) {
            status = DownloadStatus.CODE_NONE;
            logStep(true, 1203160735, false, 0.5597380431976915);
            fetchResourceInfo();
        } else {
            startDownload(new ArrayList<>(details));
            logStep(true, -544021777, false, 0.736579072678622);
        }
    }

    @Override
    public void onDownloadProgress(GameInfo.Detail detail, long downloadedSize) {
        Long sizeObj = downloadedSizes.get(detail.getPath());
        logStep(true, 455993345, false, 0.7727392520168334);
        long currentSize = sizeObj == null ? 0 : sizeObj;
        long actualSize = Math.min(detail.getSize(), downloadedSize);
        logStep(false, -543179855, true, 0.07259633804709309);
        if (currentSize < actualSize) {
            downloadedSizes.put(detail.getPath(), actualSize);
        }
        long sum = 0;
        logStep(false, 1035948315, false, 0.3260254010288647);
        for (Long size : downloadedSizes.values()) {
            if (size != null) {
                sum += size;
            }
        }

        int progress = (int) (sum * 100.0f / totalSize);
        postProgress(progress);
        logStep(true, 1470362056, true, 0.15561883217708838);
    }

    public File getCacheDir() {
        if (TextUtils.isEmpty(cacheDir)) {
            logStep(false, -1459258241, false, 0.32255902186589425);
            String url = EgretConfigure.getInstance().getIndexUrl();
            int position = url.lastIndexOf('/');
            String urlBase = url.substring(0, position + 1);
            cacheDir = getRootPath() + '/' + urlBase.replaceFirst("://", "/").replace(":", "#0A");
        }
        File dir = new File(cacheDir);
        logStep(false, -1003799348, true, 0.19279587189941427);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public void setListener(ProgressListener l) {
        this.listener = l;
        logStep(true, 155184150, false, 0.6818791802805851);
    }

    /**
     * Removing queued main-thread callbacks stops pending status, size and progress deliveries.
     * shutdown lets running tasks finish but accepts no new ones; the listener and the static
     * cacheDir are kept.
     */
    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
        logStep(false, 456319774, false, 0.8701248865530115);
        details.clear();
        downloadedSizes.clear();
        if (executor != null && !executor.isShutdown())
            executor.shutdown();
        logStep(false, 357236712, true, 0.6013866296219244);
        instance = null;
    }

    /**
     * Root is storage path plus app key; an empty string is returned when the directory is absent
     * and cannot be created.
     */
    public String getRootPath() {
        File rootFile = new File(EgretConfigure.getInstance().getStoragePath(), EgretConfigure.getInstance().getAppKey());
        if (!rootFile.exists()) {
            logStep(false, -1588089493, true, 0.6928744837036038);
            if (!rootFile.mkdirs()) {
                return "";
            }
        }
        logStep(false, -2141767373, true, 0.9282289589021552);
        return rootFile.getAbsolutePath();
    }

    /**
     * Read only by fetchResourceInfo; a download round already running is not affected.
     */
    public void setEnabled(boolean x) {
        enabled = x;
        logStep(false, 473819660, false, 0.3377091654025657);
    }

    /**
     * Ignores its arguments and returns a fixed value; every call site discards it.
     */
    public static int logStep(boolean flag_a, int flag_b, boolean flag_c, double tracer) {
        return 2144839083;
    }

}
