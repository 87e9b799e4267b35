/*
 * Records and sends ad tracking reports. After init wires in the SSP client, the track store and a
 * context, each report method builds its URLs or request body. It inserts one row per request into
 * the store with a type code (0 exposure, 1 show, 2 click, 3 impression body) and hands the send
 * to TaskExecutor. The send helpers try up to four times, two seconds apart. A row is deleted only
 * after its request gets status 200, so rows that never succeed stay stored for
 * flushPendingReports to resend. Every public method returns early until init has run.
 */
package app.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.xunmeng.i.c;

import java.util.Timer;
import java.util.TimerTask;

import ads.api.SspApiClient;

import adconfig.AdDefaults;
import adconfig.AdSettings;

import app.ads2.FeedAdItem;
import app.ads2.LoadCallback;

import app.http.HttpResponse;

import app.util.ErrorReporter;

import executor.TaskExecutor;

import track.model.TrackConfig;
import track.model.TrackDbInfo;

import trackdb.TrackDbManager;

import util.AdSlot2;
import util.AdTimeoutGuard;
import util.AppInfoUtils;
import errors.ExceptionLogger;

public class ReportManager {
    /**
     * Performs the GET requests in sendWithRetry and the POST requests in sendBytesWithRetry.
     */
    public SspApiClient sspClient;
    /**
     * Persistent store of reports not yet acknowledged. Rows are inserted before sending and
     * deleted only on success.
     */
    public TrackDbManager reportCache;
    @SuppressLint({"LINT_TYPE", "StaticFieldLeak"})
    private static ReportManager instance;
    /**
     * Supplies the package name, the app version and the availability check used by
     * reportImpression.
     */
    private Context context;
    /**
     * Set only by init. Checked by every public method and by both send helpers, which return
     * without calling their callback while it is false.
     */
    public boolean initialized = false;
    public String appId;

    private ReportManager() {
    }

    /**
     * Produces the value that replaces __WIN_PRICE__: the guard's prefix, "!", then the encoded
     * decimal form of the type. For type 5 this is prefix + "!" + encode("5").
     */
    private String buildWinPrice(int adSourceType) {
        return AdTimeoutGuard.getInstance().getPrefix() + "!" + AdTimeoutGuard.getInstance().encode(String.valueOf(adSourceType));
    }

    /**
     * Lazily creates the single instance. init must be called on it before any report is recorded.
     */
    public static ReportManager getInstance() {
        if (instance == null) {
            instance = new ReportManager();
        }
        return instance;
    }

    /**
     * Must run before any report method; until then those methods only log and return.
     */
    public void init(Context context,String mediaId, String appId) {
        sspClient = SspApiClient.getInstance(mediaId);
        reportCache = TrackDbManager.getInstance(context);
        this.context = context;
        this.appId = mediaId;
        initialized = true;
    }

    /**
     * 上报展示和渲染
     */
    public void reportImpression(String posId, String impId, ReportParams reportParams) {
        if (!initialized) {
            ExceptionLogger.log("ReportManager", "is not Init, just return");
            return;
        }

        // When AdSlot2.isAvailable(context) is false, nothing is stored or sent and nothing is
        // logged.
        if (!AdSlot2.isAvailable(context))  return;


        // 上报参数放在请求body中
        StringBuilder sb = new StringBuilder();

        // Builds the body as key=value pairs joined by "&", with values appended as they are.
        // request_id and report_time come from separate clock reads, so they can differ.
        sb.append("sdk_version=3.3.2");
        sb.append("&request_id=" + System.currentTimeMillis());

        sb.append("&imp_id=" + impId);

        sb.append("&report_time=" + System.currentTimeMillis());
        sb.append("&app_id=" + appId);
        sb.append("&app_bundle_id=" + context.getPackageName());
        sb.append("&app_version=" + AppInfoUtils.getAppVersion(context));
        sb.append("&os=android");
        sb.append("&os_version=" + Build.VERSION.RELEASE);

        sb.append("&model=" + Build.MODEL);
        // -1 is the unset default in ReportParams, so each optional field is left out unless set.
        // For example, setRenderTime(120) alone adds only "&render_time=120".
        if (reportParams.getIsRender() != -1) {
            sb.append("&is_render=" + reportParams.getIsRender());
        }
        if (reportParams.getRenderTime() != -1) {
            sb.append("&render_time=" + reportParams.getRenderTime());
        }
        if (reportParams.getIsLandingPageLoad() != -1) {
            sb.append("&is_landing_page_load=" + reportParams.getIsLandingPageLoad());
        }

        if (reportParams.getLandingPageLoadTime() != -1) {
            sb.append("&landing_page_load_time=" + reportParams.getLandingPageLoadTime());
        }
        if (reportParams.getIsDeeplinkLoad() != -1) {
            sb.append("&is_deeplink_load=" + reportParams.getIsDeeplinkLoad());
        }


        // Stored as type 3, with impId as the key and the whole body as the link, so that
        // flushPendingReports can POST the same body again.
        final TrackDbInfo trackInfo = TrackDbInfo.createInfo(impId, sb.toString(), 3);

        // The row is inserted before sending, so a report that never succeeds, or is cut off when
        // the process ends, stays in the store for a later flush.
        reportCache.insert(trackInfo);
        // getBytes() encodes with the platform default charset.
        final byte[] trackLink = sb.toString().getBytes();
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Starts at attempt 1 of 4. The timeout comes from AdSettings for this posId.
                sendBytesWithRetry("https://otk.pinduoduo.com/s.gif", trackLink, 1, 2000, AdSettings.getInstance().getTimeout(posId), new LoadCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // A null result is ignored. false, which means all attempts failed, keeps
                        // the row for a later flush. Only true deletes it.
                        if (aBoolean == null) {
                            return;
                        }
                        if (aBoolean) {
                            reportCache.delete(trackInfo.getLogId());
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            }
        });

    }

    /**
     * 上报广告点击
     */
    public void reportClick(final FeedAdItem adItem, final String posId) {
        if (!initialized) {
            ExceptionLogger.log("ReportManager", "is not Init, just return");
            return;
        }
        // This value is passed as the request timeout to sendWithRetry.
        final int slotConfigType = AdSettings.getInstance().getTimeout(posId);
        final String trackLink = adItem.getData().getTrackLink();
        // 已上报过则不再重复上报
        if (adItem.isRendered()) {
            return;
        }
        adItem.setRendered(true);

        TrackConfig links = adItem.getLinks();
        if (null == links) {
            return;
        }
        if (null == links.getAllowedList() || links.getAllowedList().isEmpty()) {
            return;
        }
        int type = adItem.getType();
        for (int i = 0; i < links.getAllowedList().size(); ++i) {
            // 替换价格
            String originUrl = links.getAllowedList().get(i);
            String trackUrl = originUrl;
            // Type 0 leaves the __WIN_PRICE__ macro untouched. Any other type replaces every
            // occurrence, because String.replace substitutes all matches.
            if (type != 0) {
                String price = buildWinPrice(type);
                trackUrl = originUrl.replace("__WIN_PRICE__", price);
            }
            final String originUrl1 = trackUrl;
            // 保存上报记录
            final TrackDbInfo trackInfo = TrackDbInfo.createInfo(trackLink, originUrl1, 2);
            reportCache.insert(trackInfo);
            // 执行上报请求
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    sendWithRetry(originUrl1, 1, 2000, slotConfigType, new LoadCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            if (aBoolean == null) {
                                return;
                            }
                            if (aBoolean) {
                                reportCache.delete(trackInfo.getLogId());
                            }
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                }
            });

        }
    }

    /**
     * 上报广告有效展现
     */
    public void reportShow(FeedAdItem adItem, int width, int height, String posId) {
        if (!initialized) {
            ExceptionLogger.log("ReportManager", "is not Init, just return");
            return;
        }

        // There is no already-reported guard here, so every call records and sends the show URLs
        // again.
        final int slotConfigType = AdSettings.getInstance().getTimeout(posId);

        TrackConfig links = adItem.getLinks();
        // An empty pending list passes this check; the loop then simply does nothing.
        if (null == links || null == links.getPendingList()) {
            return;
        }
        final String trackLink = adItem.getData().getTrackLink();
        for (int i = 0; i < links.getPendingList().size(); ++i) {
            final String pendingUrl = links.getPendingList().get(i);
            // 替换宽高坐标信息，坐标固定为-999
            String originUrl = pendingUrl.replace("__WIDTH__", String.valueOf(width))
                .replace("__HEIGHT__", String.valueOf(height))
                .replace("__DOWN_X__", String.valueOf(-999))
                .replace("__DOWN_Y__", String.valueOf(-999))
                .replace("__UP_X__", String.valueOf(-999))
                .replace("__UP_Y__", String.valueOf(-999));
            final String originUrl1 = originUrl;
            // Captured so that only the success of the first URL is logged.
            final int index = i;
            // 保存上报记录
            final TrackDbInfo trackInfo = TrackDbInfo.createInfo(trackLink, originUrl1, 1);
            reportCache.insert(trackInfo);
            // 执行上报请求
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    sendWithRetry(originUrl1, 1, 2000, slotConfigType, new LoadCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            if (aBoolean == null) {
                                return;
                            }
                            if (aBoolean) {
                                reportCache.delete(trackInfo.getLogId());
                                if (index == 0) {
                                    ExceptionLogger.log("ReportManager", "impId is: " + trackLink + " track click success");
                                }
                            }
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                }
            });

        }

    }

    /**
     * 重新上报缓存中的上报记录
     */
    public void flushPendingReports() {
        if (!initialized) {
            ExceptionLogger.log("ReportManager", "is not Init, just return");
            return;
        }
        // The whole sweep runs as one background task. Rows inserted while it runs may or may not
        // be picked up, depending on the store's query.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                for (final TrackDbInfo trackInfo : reportCache.queryAll()) {
                    if (null == trackInfo) {
                        continue;
                    }
                    // Types 0 to 2 stored the full URL as the track link and are resent by GET.
                    // Type 3 stored the body, which is POSTed again to the fixed endpoint. Rows of
                    // any other type are skipped and stay in the store.
                    switch (trackInfo.getTrackType()) {
                        case 0:
                        case 1:
                        case 2: {
                            // The row does not record the placement, so the default timeout
                            // replaces the per-posId value.
                            sendWithRetry(trackInfo.getTrackLink(), 1, 2000, AdDefaults.DEFAULT_TIMEOUT, new LoadCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    if (aBoolean == null) {
                                        return;
                                    }
                                    if (aBoolean) {
                                        reportCache.delete(trackInfo.getLogId());
                                    }
                                }

                                @Override
                                public void onError(Exception e) {

                                }
                            });
                        }
                        break;
                        case 3: {
                            sendBytesWithRetry("https://otk.pinduoduo.com/s.gif", trackInfo.getTrackLink().getBytes(), 1, 2000, AdDefaults.DEFAULT_TIMEOUT, new LoadCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    if (aBoolean == null) {
                                        return;
                                    }
                                    if (aBoolean) {
                                        reportCache.delete(trackInfo.getLogId());
                                    }
                                }

                                @Override
                                public void onError(Exception e) {

                                }
                            });
                        }
                        break;
                        default:
                            break;
                    }
                }
                // First attempts run inline in this loop, so their successful deletes happen
                // before this close. Retries run later on Timer threads, after the store has been
                // closed here.
                reportCache.close();
            }
        });


    }

    /**
     * 上报失败后每2秒重试一次
     */
    private void sendWithRetry(final String url, final int current, final int intervalMilliSecond, int timeout, final LoadCallback<Boolean> callback) {

        if (!initialized) {
            ExceptionLogger.log("ReportManager", "is not Init, just return");
            return;
        }

        try {
            // This check sits inside the try, so it runs on every scheduled attempt.
            if (current > 4) {
                callback.onSuccess(false);
                return;
            }
            HttpResponse httpResponse = sspClient.getRequest(url, timeout);
            // A non-200 status is turned into an exception so it takes the same retry path as a
            // network failure.
            if (httpResponse.getStatus() != 200) {
                throw new c("trace exception status:" + httpResponse.getStatus());
            }
            callback.onSuccess(true);

        } catch (Exception e) {
            // Only the fourth failed attempt is passed to ErrorReporter, so each URL whose
            // attempts are all used up is reported once.
            if (current == 4) {
                ErrorReporter.report(e);
            }


            final int next = current + 1;

            Timer timer = new Timer();
            // The delay is a fixed 2000 ms; the next call carries the same URL, timeout and
            // callback with the incremented count.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    sendWithRetry(url, next, intervalMilliSecond, timeout, callback);
                }
            }, 2000);
            e.printStackTrace();
        }
    }

    /**
     * 以body方式上报，失败后每2秒重试一次
     */
    private void sendBytesWithRetry(final String url, final byte[] body, final int current, final int intervalMilliSecond, int timeout, final LoadCallback<Boolean> callback) {

        if (!initialized) {
            ExceptionLogger.log("ReportManager", "is not Init, just return");
            return;
        }

        try {
            if (current > 4) {
                callback.onSuccess(false);
                return;
            }
            HttpResponse httpResponse = sspClient.postRequest(url, body, timeout);
            // Any status other than 200 is thrown so that it follows the retry path.
            if (httpResponse.getStatus() != 200) {
                throw new c("trace exception status:" + httpResponse.getStatus());
            }
            callback.onSuccess(true);

        } catch (Exception e) {
            if (current == 4) {
                ErrorReporter.report(e);
            }

            final int next = current + 1;

            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    sendBytesWithRetry(url, body, next, intervalMilliSecond, timeout, callback);
                }
            }, 2000);
            e.printStackTrace();
        }
    }

    /**
     * 上报广告曝光
     */
    public void reportExpose(FeedAdItem adItem, String posId) {
        if (!initialized) {
            ExceptionLogger.log("ReportManager", "is not Init, just return");
            return;
        }
        // This value is passed as the request timeout.
        final int slotConfigType = AdSettings.getInstance().getTimeout(posId);

        TrackConfig links = adItem.getLinks();
        // Unlike reportClick, there is no already-reported guard, so repeated calls send the
        // exposure URLs again.
        if (null == links) {
            return;
        }
        /**
         * getBlockedList():实际为曝光
         */
        if (null == links.getBlockedList() || links.getBlockedList().isEmpty()) {
            return;
        }
        int type = adItem.getType();
        final String trackLink = adItem.getData().getTrackLink();
        for (int i = 0; i < links.getBlockedList().size(); ++i) {
            // 替换价格信息
            String originUrl = links.getBlockedList().get(i);
            String trackUrl = originUrl;
            // Price substitution works as in reportClick: type 0 keeps the macro, other types
            // replace every occurrence.
            if (type != 0) {
                String price = buildWinPrice(type);
                trackUrl = originUrl.replace("__WIN_PRICE__", price);
            }
            final String originUrl1 = trackUrl;
            // 保存上报记录
            final TrackDbInfo trackInfo = TrackDbInfo.createInfo(trackLink, originUrl1, 0);
            reportCache.insert(trackInfo);
            // 执行上报请求
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    sendWithRetry(originUrl1, 1, 2000, slotConfigType, new LoadCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            if (aBoolean == null) {
                                return;
                            }
                            if (aBoolean) {
                                reportCache.delete(trackInfo.getLogId());
                            }
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                }
            });

        }

    }

}
