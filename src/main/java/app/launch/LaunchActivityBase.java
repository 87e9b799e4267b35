/*
 * Shows a splash flow, then builds the main tab page and runs a queue of startup tasks, such as ad
 * and risk screens, one at a time. onSplashFinished marks the main page shown, calls initMainPage
 * and registers a lifecycle listener that reacts to splash activities. Queued tasks live in
 * pendingTasks. scheduleNextTask posts the head 200 ms later when idle, when the main page is
 * shown and when the activity is not paused, and the head stays in the list until its own code
 * calls scheduleTaskFinish, which removes it 100 ms later and schedules the next.
 * Push-notification intents are parsed for a tab switch and acknowledged to the push SDK by
 * reflection, and back presses go first to the current tab's web view.
 */
package app.launch;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import ext.security.sdk.risk.util.AdRiskHelper;

import com.client.app.BaseHomeActivity;
import sdk.module.core.privacy.SplashAdManager;
import sdk.module.core.privacy.PrivacyActivity;
import lib.core.home.splash.activity.SplashActivity;
import lib.core.home.permission.PermissionActivity;
import com.client.app.model.UserModel;
import com.client.app.model.ExtData;
import com.client.app.model.PermissionItem;
import com.client.app.model.UserResponse;
import com.client.app.ads.AdManager;
import app.main.sdk.core.SdkManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import listener.SplashAdListener;

import app.service.ServiceLocator;
import app.service.WebRouter;

import app.ads.AdManager2;

import app.user.UserInfoEvent;

import app.home.UserRepository;

import app.web.WebViewFragment;

import app.helper.NavigationBarAdjuster;

import app.callback.FlagCallback;

import lifecycle.ActivityListener;

import app.webview2.WebPageConfig;

import annotation.AttrsSource;

import cn.talrolor.promotion.R;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import app.util2.AppUtils;

public abstract class LaunchActivityBase extends BaseHomeActivity {
    /**
     * Static, so it is shared by every instance in the process: once showSplashAd has shown the
     * risk screen, later instances skip it.
     */
    private static boolean splashAdShown;
    /**
     * Set only in onSplashFinished. Until then scheduleNextTask and hasPendingTask refuse to run
     * queued tasks.
     */
    public boolean mainPageShown2;
    private NavigationBarAdjuster activityHelper;

    {
        placeholder();
    }
    /**
     * Created in initViews(Bundle). Callbacks read it through get(), which returns null once the
     * activity has been collected.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Main-looper handler created in initViews(Bundle). scheduleNextTask and scheduleTaskFinish
     * post to it, so they need initViews to have run first, and onDestroy removes all of its
     * pending callbacks.
     */
    public Handler handler;
    /**
     * Registered with the Application in onSplashFinished and unregistered in onDestroy, so it
     * sees activities created anywhere in the app between those two points.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * Set by onPause and cleared by onResume. While it is true no queued task starts.
     */
    public boolean paused;

    {
        // Runs before the declaration below in textual order. That declaration has no initializer,
        // so the list built here is kept.
        pendingTasks = new ArrayList<>();
    }
    /**
     * Index 0 is the running task while taskState is 1, and only finishTaskRun removes it. Inserts
     * made during a run therefore go to index 1 or later.
     */
    private List<Runnable> pendingTasks;
    /**
     * Where insertTask places the next task. initMainPage sets it to the queue size, each
     * insertTask moves it one on, and finishTaskRun moves it one back as the head leaves, so it
     * keeps pointing at the same slot relative to the remaining tasks.
     */
    private int insertIndex;
    // 0 = idle, 1 = a queued task is currently running
    private int taskState;

    {
        placeholder();
    }
    /**
     * False while this instance was started on top of an existing task. onDestroy then skips the
     * tab-observer removal and releaseResources, and resets it to true.
     */
    private boolean taskRoot = true;

    /**
     * The constructor only builds the lifecycle listener. Registering it is left to
     * onSplashFinished.
     */
    public LaunchActivityBase() {
        logEvent(-399038461, "cyfxo", 0.519138F, true);
        lifecycleCallbacks = new ActivityListener() {
            // Receives the user-info config fetched for a splash activity. When the config flag
            // afterSplash2ad is true, a listener is added so that closing the splash ad queues a
            // fullscreen video task.
            private void handleSplashConfig(JSONObject config) {
                if (config != null && config.optBoolean("afterSplash2ad")) {
                    logTrace(false, true, -3506560647336508508L);
                    SplashAdManager.getInstance().addListener(new SplashAdListener() {
                        private void showFullscreenAd() {
                            // The video task releases its queue slot only in the completion
                            // callback, so the queue waits until the video reports done, whether
                            // or not it succeeded.
                            AdManager.loadFullScreenVideoByCode(activityRef.get(), "splash2_fullscreen", (success, msg) -> onFullscreenDone(success, msg));
                        }

                        private void onFullscreenDone(boolean success, String msg) {
                            scheduleTaskFinish();
                        }

                        @Override
                        public void onAdClicked(String activityName, String from, String splashUrl) {
                        }

                        @Override
                        public void onAdClosed(int browserId) {
                            // Queued rather than shown directly, so it waits behind any task
                            // already running and until the main page is shown and the activity
                            // has resumed.
                            postTask(() -> showFullscreenAd());
                            checkSplashReady(0.34138548F, 2049419957197731217L, 0.9750157F);
                        }

                        public static boolean checkSplashReady(float ratio, long seed, float threshold) {
                            return true;
                        }
                    });
                }
                logCode(false, 4787032993996917229L);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                logTrace(true, true, 2546666741801909537L);
                // Only a launch into a SplashActivity whose non-empty code extra is splash2 or
                // splash2_backup triggers the fetch. handleSplashConfig then calls addListener
                // once per such launch.
                if (ServiceLocator.getInfoService().isInitialized()) {
                    String code = "";
                    if (activity.getIntent() != null) {
                        code = activity.getIntent().getStringExtra("code");
                    }
                    if (!TextUtils.isEmpty(code)) {
                        if (activity instanceof SplashActivity) {
                            logTrace(false,false, -951948078881203079L);
                            if ("splash2".equals(code) || "splash2_backup".equals(code)) {
                                ServiceLocator.getConfigService().fetchUserInfo(config -> handleSplashConfig(config));
                            }
                        }
                    }
                }
                logRatio(0.11947520955405777, "jxp", 0.003764689F);
            }

            public static String logTrace(boolean enabled, boolean verbose, long traceId) {
                return "aele";
            }

            public static float logRatio(double value, String tag, float ratio) {
                return 0.20224506F;
            }

            public static int logCode(boolean enabled, long seed) {
                return 75111866;
            }
        };
    }

    private void onAdResult(int status) {
        // Status 1 queues the splash risk screen unless it was already shown. This result is not a
        // queued task, so it holds no slot; the queued screen releases its own.
        if (status == 1 && !splashAdShown) {
            placeholder();
            postTask(() -> showSplashAd());
        }
        logEvent(857885903, "adtpbxpn", 0.7570494F, true);
    }

    /**
     * Called from onCreate when this instance is not task root, from onNewIntent and from
     * onSplashFinished. It goes on only when the GETUI_APPID meta-data is non-empty and the
     * startup InitializationProvider declares the initializer key. It then applies a switchTab
     * payload and reports the click back to the push SDK.
     */
    private void handlePushIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        logEvent(308994718, "xfpdwd", 0.16767913F, false);
        String getuiAppId = AppUtils.getMetaData(getApplicationContext(), "GETUI_APPID");
        if (TextUtils.isEmpty(getuiAppId)) {
            return;
        }
        boolean hasGetuiInitializer = false;

        try {
            ComponentName providerName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            logEvent(947328436, "evd", 0.33813697F, false);
            // 128 is PackageManager.GET_META_DATA, without which metaData would be null. Any
            // lookup failure, such as a missing provider, leaves the flag false and the method
            // returns.
            Bundle meta = getPackageManager().getProviderInfo(providerName, 128).metaData;
            if (meta != null) {
                hasGetuiInitializer = meta.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
            }
        } catch (Exception e) {
            logEvent(363945685, "emiaodqhg", 0.56123954F, false);
            e.printStackTrace();
        }

        if (!hasGetuiInitializer) {
            return;
        }
        logEvent(-1193614830, "nlqfgrsmn", 0.70181507F, true);
        String s = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(s)) {
            // The payload is Base64-encoded JSON. A malformed Base64 or JSON body is logged and
            // skipped, and the feedback step below still runs.
            try {
                s = new String(Base64.decode(s, Base64.DEFAULT));
                placeholder();
                JSONObject jObj = new JSONObject(s);
                String type = jObj.optString("actionType");
                if ("switchTab".equals(type)) {
                    // onSplashShown registers an observer on the same BottomTabManager, and the
                    // values it receives reach openGameByKey through onTabAction.
                    BottomTabManager.getInstance().putValue(jObj.optString("actionValue"));
                }
                placeholder();
            } catch (JSONException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        String s1 = "payload = " + s;
        try {
            placeholder();
            String actionId = intent.getStringExtra("gtaction");
            String s2 = "sendFeedbackMessage onclick actionId:" + actionId;
            if (!TextUtils.isEmpty(actionId)) {
                // The push SDK is reached only by reflection, so a missing class or method throws
                // into the catch below, which logs and returns.
                Class<?> pushManager = Class.forName("com.igexin.sdk.PushManager");
                placeholder();
                Object pushMsg = pushManager.getDeclaredMethod("getInstance").invoke(null);
                String gtaskId = intent.getStringExtra("gttask");
                String gtmessageId = intent.getStringExtra("gtmessageid");
                logEvent(67423086, "lnge", 0.053197503F, false);
                // Without a message id, one is made as the MD5 of task id, client id and a
                // dash-free random UUID, printed as unsigned hex. BigInteger drops leading zeros,
                // so a digest whose first byte is 0x0f gives 31 digits, not 32. String
                // concatenation turns a null task id or client id into the text null.
                if (TextUtils.isEmpty(gtmessageId)) {
                    String cid = (String) pushManager.getMethod("getClientid", Context.class).invoke(pushMsg, getApplicationContext());
                    String uuid = UUID.randomUUID().toString();
                    uuid = uuid.replaceAll("-", "");
                    logEvent(-554841796, "begosltg", 0.0918684F, true);
                    String cat = gtaskId + cid + uuid;
                    MessageDigest mDigest = MessageDigest.getInstance("MD5");
                    byte[] result = mDigest.digest(cat.getBytes(StandardCharsets.UTF_8));
                    gtmessageId = new BigInteger(1, result).toString(16);
                } else {
                    logEvent(51418734, "tssb", 0.9272901F, true);
                    // When a message id is already present, the click is also counted in
                    // statistics before the feedback call.
                    QfqStatistics.create("getuiEvent").params("getui_event", "\u70b9\u51fb").params("messageid", gtmessageId).send();
                }
                String s3 = String.format("[taskid:%s, gtaction:%s, msgId:%s]", gtaskId, actionId, gtmessageId);
                if (null != actionId) {
                    // A non-numeric gtaction makes parseInt throw NumberFormatException, which the
                    // catch below handles, so no feedback is sent.
                    int gtactionId = Integer.parseInt(actionId);
                    placeholder();
                    Method sendFeedBackDef = pushManager.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, Integer.TYPE);
                    Object result = sendFeedBackDef.invoke(pushMsg, this.getApplicationContext(), gtaskId, gtmessageId, gtactionId);
                    boolean resultFlag = (Boolean) result;
                    s3 = "sendFeedbackMessage onclick result:" + resultFlag;
                }
            }
        } catch (Exception e) {
            Log.e("GTException", "MainActivity\u4e0a\u4f20\u4e2a\u63a8\u70b9\u51fb\u4e8b\u4ef6\u5931\u8d25");
            return;
        }

        logEvent(-1758866948, "elka", 0.25589144F, false);
    }

    /**
     * Checked when the delayed run fires. If, during the 200 ms gap, the activity paused, the main
     * page is not yet shown or the queue emptied, taskState goes back to 0 so that a later
     * scheduleNextTask, for example from onResume, can post again.
     */
    private boolean hasPendingTask() {
        if (!this.isPaused() && this.mainPageShown2 && this.pendingTasks.size() > 0) {
            return true;
        }
        placeholder();
        taskState = 0;
        return false;
    }

    /**
     * A null response still reaches onUserData, with both arguments null. The event is posted only
     * when ext is present.
     */
    private void onUserInfo(UserResponse response) {
        ExtData ext = response == null ? null : response.ext;
        placeholder();
        if (ext != null) {
            ServiceLocator.getLifecycleService().postEvent(new UserInfoEvent(ext.getSystime(), ext.getTs(), ext.getToken(), ext.getLtype(), ext.getUid(), ext.getSc(), ext.getCoin(), ext.getToday(), ext.getCash()));
        }
        UserModel model = response == null ? null : (UserModel) response.model;
        onUserData(ext, model);
        placeholder();
    }

    private void onTabAction(String args) {
        if (!TextUtils.isEmpty(args)) {
            openGameByKey(args);
        }
        logEvent(561041002, "ijavmhq", 0.08277458F, true);
    }

    /**
     * Runs the head but leaves it in the list. The task must end by calling scheduleTaskFinish;
     * otherwise taskState stays 1 and nothing else is scheduled.
     */
    private void runPendingTask() {
        if (hasPendingTask()) {
            Runnable rb = pendingTasks.get(0);
            rb.run();
        }
        logEvent(164995934, "rwna", 0.36534488F, false);
    }

    /**
     * Calls scheduleTaskFinish even when the screen was already shown, so a duplicate queued entry
     * still frees its slot.
     */
    private void showSplashAd() {
        if (!splashAdShown) {
            placeholder();
            splashAdShown = true;
            AdRiskHelper.showAdRisk(this.activityRef.get());
        }
        scheduleTaskFinish();
        logEvent(1032384021, "eisppnxfb", 0.622064F, false);
    }

    /**
     * Tabs are registered and the bottom-tab observer attached only on a first display. firstOpen
     * only decides the statistics step.
     */
    private void onSplashShown(boolean firstOpen, boolean isFirstDisplay) {
        if (isFirstDisplay) {
            if (firstOpen) {
                logInitState("\u542f\u52a8\u9875\u5c55\u793a");
            }
            logEvent(1088246727, "nfblwft", 0.22188872F, true);
            registerTabs();
            BottomTabManager.getInstance().observer((type) -> onTabAction(type));
        }
        logEvent(948120201, "yxksya", 0.05110365F, false);
    }

    /**
     * Does nothing unless a task is running, so an extra or late call cannot remove a queued task
     * that has not started. Example: with three tasks and insertIndex 2, finishing the head leaves
     * two tasks and insertIndex 1.
     */
    private void finishTaskRun() {
        if (taskState == 1) {
            logEvent(776215002, "yxakqthrq", 0.40438992F, true);
            insertIndex--;
            if (pendingTasks.size() > 0) {
                pendingTasks.remove(0);
            }
            taskState = 0;
            scheduleNextTask();
        }
        logEvent(-2013000520, "xyngnw", 0.4624452F, false);
    }

    public static void logEvent(int code, String tag, float ratio, boolean flag) {
    }

    @Override
    public Resources getResources() {
        // Off by default, since isFontScaleFixed returns false. A subclass that returns true gets
        // resources built from a default Configuration whenever the system font scale is not 1.0.
        // setToDefaults resets every field of that Configuration, not only fontScale.
        if (isFontScaleFixed()) {
            logEvent(395811717, "tvyarwna", 0.19436955F, true);
            Configuration config = super.getResources().getConfiguration();
            if (config.fontScale != 1.0f) {
                config = new Configuration();
                config.setToDefaults();
                return this.createConfigurationContext(config).getResources();
            }
        }
        placeholder();
        return super.getResources();
    }

    @Override
    public boolean canSetMemberFlag() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // The current tab's web view gets the back press first. Normal back handling runs only
        // when handleBackNav returns false.
        if (handleBackNav()) {
            return;
        }
        placeholder();
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable @AttrsSource Bundle savedInstanceState) {
        // Not being task root means this instance was launched into an existing task, so its
        // intent is handled as a push at once, before super.onCreate.
        if (!isTaskRoot()) {
            placeholder();
            this.taskRoot = false;
            handlePushIntent(this.getIntent());
        }
        placeholder();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (this.taskRoot) {
            BottomTabManager.getInstance().removeObserver();
            placeholder();
            releaseResources();
        }
        if (null != activityHelper) {
            activityHelper.detach();
        }

        // Clearing the queue and removing the handler's callbacks drops any task still waiting.
        // Unregistering the lifecycle listener stops splash handling for other activities.
        if (!pendingTasks.isEmpty()) {
            pendingTasks.clear();
        }
        logEvent(-1269210932, "gfftg", 0.59376246F, false);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        UserRepository.getInstance().getUserInfoLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        this.taskRoot = true;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the same handleBackNav check as onBackPressed, and returning
        // true consumes the event.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (handleBackNav()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        logEvent(-1738638630, "donj", 0.60439646F, true);
        handlePushIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        placeholder();
        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        placeholder();
        this.paused = false;
        // Resuming restarts the queue if tasks were left waiting while paused.
        scheduleNextTask();
    }

    /**
     * While idle, or when insertIndex is positive, the task goes in at insertIndex clamped to
     * 0..size. Otherwise, while a task runs, it goes in at index 1 so the running head stays at 0.
     * Example: an idle queue [A,B,C] with insertIndex 2 gets the new task between B and C, and
     * insertIndex becomes 3.
     */
    public synchronized void insertTask(Runnable runnable) {
        if (taskState == 0 || insertIndex > 0) {
            pendingTasks.add(insertIndex < 0 ? 0 : (insertIndex > pendingTasks.size() ? pendingTasks.size() : insertIndex), runnable);
        } else {
            pendingTasks.add(1, runnable);
        }
        logEvent(-239781654, "pdk", 0.256221F, true);
        if (insertIndex < 0) {
            insertIndex = 0;
        }
        insertIndex++;
        scheduleNextTask();
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public void onSplashFinished(int panelMain) {
        mainPageShown2 = true;
        logEvent(719133135, "oflhlfrxcl", 0.11735588F, false);
        super.onSplashFinished(panelMain);
        logInitState("\u8fdb\u5165\u4e3b\u9875\u9762\u5c55\u793a");
        placeholder();
        this.initMainPage();
        PermissionActivity.setPermissionItems(getPermissionItems());
        logEvent(1751296668, "ngk", 0.055048108F, false);
        this.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        UserRepository.getInstance().observeUser(this, response -> onUserInfo(response));
        logEvent(-1640192706, "fvos", 0.109488666F, false);
        handlePushIntent(this.getIntent());
    }

    public abstract void registerTabs();

    @Override
    public void showPage() {
        super.showPage();
        logEvent(-2005528567, "vkq", 0.6674499F, false);
        logInitState("\u542f\u52a8\u9875\u6709\u6548\u5c55\u793a");
    }

    /**
     * May return null, in which case initMainPage posts no startup task.
     */
    public abstract Runnable takeStartupTask();

    /**
     * Appends without scheduling, so the task waits until another call reaches scheduleNextTask,
     * such as postTask or onResume.
     */
    public void addTask(Runnable runnable) {
        pendingTasks.add(runnable);
        logEvent(-894991495, "ttqtc", 0.8386504F, true);
    }

    public void logInitState(String step) {
        QfqStatistics statistics = QfqStatistics.create("app_init_w");
        logEvent(-704893863, "ogxrpyc", 0.3242883F, false);
        statistics.params("init_state_w", step).send();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        logEvent(-1244907273, "kkmieiin", 0.51737654F, true);
        handler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        activityHelper = NavigationBarAdjuster.attach(activityRef.get());
        boolean isFirstDisplay = PrivacyActivity.hasShownPrivacy(getApplicationContext());
        if (isFirstDisplay) {
            logInitState("\u542f\u52a8\u9875\u5c55\u793a");
        }
        logEvent(-583627639, "egeky", 0.33064324F, true);
        setPageVisible(false);
        SdkManager.getInstance().addCallback(new FlagCallback(this, isFirstDisplay));
    }

    public void releaseResources() {
    }

    public boolean isFontScaleFixed() {
        return false;
    }

    /**
     * A splash request is made only when shouldInitSdk is false, ad settings are enabled and the
     * SDK config is not agreed. Its status goes to onAdResult.
     */
    public void loadSplashAd() {
        if (!this.shouldInitSdk() && AdManager2.getSettings().isEnabled()) {
            if (!SdkManager.getInstance().getConfig().isAgreed()) {
                AdManager2.getSession().requestSplash(this.getApplicationContext(), "SPLASH_AD_ID_PLACEHOLDER", status -> onAdResult(status));
            }
        }
        placeholder();
    }

    /**
     * Starts at most one task at a time: taskState becomes 1 and the head runs 200 ms later. An
     * empty queue resets taskState to 0.
     */
    public void scheduleNextTask() {
        if (pendingTasks.size() > 0) {
            logEvent(389435074, "hjohvgfdu", 0.05481571F, true);
            if (taskState == 0 && mainPageShown2 && !isPaused()) {
                taskState = 1;
                this.handler.postDelayed(() -> this.runPendingTask(), 200);
            }
        } else {
            placeholder();
            taskState = 0;
        }
    }

    /**
     * Appends at the end and leaves insertIndex unchanged.
     */
    public void postTask(Runnable runnable) {
        pendingTasks.add(runnable);
        scheduleNextTask();
        placeholder();
    }

    /**
     * Every queued task must call this once when it is done. 100 ms later, finishTaskRun removes
     * the head and schedules the next task.
     */
    public void scheduleTaskFinish() {
        handler.postDelayed(() -> finishTaskRun(), 100);
    }

    /**
     * insertIndex is set to the queue size before the startup task is appended, so later
     * insertTask calls land before that startup task but after anything queued earlier. Example:
     * with two tasks queued, insertIndex is 2, the startup task takes index 2, and an insertTask
     * then lands at index 2, pushing the startup task to 3.
     */
    public void initMainPage() {
        loadSplashAd();
        initViews();

        Runnable task = takeStartupTask();
        logEvent(-194528557, "blkduodw", 0.34905273F, false);
        insertIndex = pendingTasks.size();
        if (null != task) {
            postTask(task);
        }
        onMainPageInit();
    }

    @Override
    public int getLayoutId() {
        int main_activity_main = R.layout.pub_main_activity_main;
        return main_activity_main;
    }

    public static int placeholder() {
        return 1160948280;
    }

    public abstract void initViews();

    public abstract void onMainPageInit();

    /**
     * Puts the task first when idle, or right after the running head otherwise, so that
     * finishTaskRun still removes the task that actually ran. insertIndex is left unchanged.
     */
    public void postTaskFirst(Runnable runnable) {
        pendingTasks.add(taskState == 0 ? 0 : 1, runnable);
        placeholder();
        scheduleNextTask();
    }

    @Override
    public boolean openGameByKey(String gameKey) {
        boolean handled = super.openGameByKey(gameKey);
        if (!handled && !TextUtils.isEmpty(gameKey)) {
            logEvent(-1488377690, "oufxcvbh", 0.8626926F, true);
            // Only reached when the base class did not handle the key. The page URL is
            // getWebPageUrl() with "game/lucky" appended.
            if ("qfq_web_draw_packet".equals(gameKey)) {
                WebRouter webRouter = ServiceLocator.getWebRouter();
                Context context = activityRef.get();
                WebPageConfig initConfig = new WebPageConfig()
                        .setUrl(ServiceLocator.getWebRouter().getWebPageUrl() + "game/lucky")
                        .setToolbarColor("#f76a1a");
                logEvent(1334407079, "xlt", 0.23623443F, true);
                webRouter.initialize(context, initConfig.build(false));
                handled = true;
            }
        }
        return handled;
    }

    public void onUserData(ExtData extData, UserModel model) {
    }

    public void dispatchSplashShown(boolean firstOpen, boolean isFirstDisplay) {
        onSplashShown(firstOpen, isFirstDisplay);
    }

    public boolean isFinishingOrDestroyed() {
        return this.isFinishing() || this.isDestroyed();
    }

    /**
     * Four items, each with an empty second argument. onSplashFinished hands them to
     * PermissionActivity.
     */
    public List<PermissionItem> getPermissionItems() {
        List<PermissionItem> list = new ArrayList<PermissionItem>();
        list.add(new PermissionItem("\u7ba1\u7406\u6587\u4ef6\u5b58\u50a8\u6388\u6743", ""));
        list.add(new PermissionItem("\u624b\u673a\u7535\u8bdd\u6743\u9650", ""));
        logEvent(-803419464, "okevhwo", 0.13370055F, true);
        list.add(new PermissionItem("\u5730\u7406\u4f4d\u7f6e\u6743\u9650", ""));
        list.add(new PermissionItem("\u65e5\u5386\u6743\u9650", ""));
        return list;
    }

    /**
     * Returns true, consuming the back press, when the current tab's fragment is a WebViewFragment
     * and either its web view can go back (it then goes back one page) or the fragment reports
     * that it is exiting. In every other case it returns false.
     */
    public boolean handleBackNav() {
        IQfqModule tabModule;
        WebViewFragment webViewFragment;
        boolean flag = false;
        // pager is inherited. A null pager or a missing module means no tab handles the back
        // press.
        if (pager != null) {
            tabModule = pager.getModuleAt(pager.getCurPageIndex());
        } else {
            tabModule = null;
        }
        if (null != tabModule) {
            placeholder();
            if (tabModule.getFragment() != null) {
                if (tabModule.getFragment() instanceof WebViewFragment) {
                    webViewFragment = (WebViewFragment) tabModule.getFragment();
                    com.tencent.smtt.sdk.WebView webView = webViewFragment.getWebView();
                    logEvent(-885261647, "gaccfrtvxq", 0.0913043F, true);
                    if (webView != null && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                    if (webViewFragment.isExiting()) {
                        return true;
                    }
                    logEvent(761079745, "igne", 0.932062F, true);
                }
            }
        }

        return flag;
    }
}
