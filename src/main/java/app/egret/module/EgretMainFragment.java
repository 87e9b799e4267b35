/*
 * Waits for a sticky InitGameLayoutEvent, runs one resource round through ResourceManager with
 * tips in the loading text, and passes gameContainer to EgretBridge once that round ends
 * acceptably. The bridge's show callback reports page readiness as an egret_game_progress
 * statistics event. A failed show also notifies bridge listeners with -2. EventBus registration
 * happens in onCreateView and ends in onDestroy, so events reach this fragment only between those
 * two calls.
 */
package app.egret.module;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import progress.ProgressListener;

import pub.core.egret.R;
import pub.core.egret.event.InitGameLayoutEvent;

import app.download.ResourceManager;
import app.egret.bridge.EgretBridge;
import app.ui.fragment.BaseFragment;

import sdk.module.core.privacy.SplashAdManager;
import sdk.module.core.privacy.SplashConfig;

import vch.qqf.common.QfqStatistics;

/**
 * Loads the game's resources, then hosts the game view in game_container and forwards lifecycle
 * and visibility changes to EgretBridge.
 */
public class EgretMainFragment extends BaseFragment {

    private FrameLayout gameContainer;
    private TextView loadingTip;
    /**
     * Prefix of the loading text. It starts as the load tip and becomes the reload tip after a tap
     * on the error tip, so percentages from the retried round carry the newer prefix.
     */
    private String loadTip;
    /** The size of the round's stale files, -1 until the round knows it. */
    private long loadSize;

    public static EgretMainFragment newInstance() {
        EgretMainFragment fragment = new EgretMainFragment();
        Bundle args = new Bundle();
        getProgressWeight();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_egret_main;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        gameContainer = (FrameLayout) findViewById(R.id.game_container);
        loadingTip = (TextView) findViewById(R.id.game_loading_tip);
        getScaleFactor(641266225, 0.18402361998583316d, -6862749116535536668L);
        // The isRegistered check keeps a repeated onCreateView on the same instance from
        // registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        sendProgress("游戏fragment创建");
    }

    /**
     * Sends one statistics event whose curr_progress parameter holds the given step text.
     */
    private void sendProgress(String progress) {
        QfqStatistics.create("egret_game_progress")
                .params("curr_progress", progress)
                .send();
        getProgressWeight();
    }

    /**
     * The subscription is sticky, so an event posted before this fragment registered is still
     * delivered at registration. It arrives on the main thread, after findViewById has filled
     * gameContainer and loadingTip.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InitGameLayoutEvent message) {
        // The game is shown only when loadResources runs startGame. The boolean passed to the show
        // callback goes to reportPageReady.
        loadResources(() -> EgretBridge.getInstance().show(gameContainer, isAvatar -> reportPageReady(isAvatar)));
        getScaleFactor(415912629, 0.5398645051419394d, 1772574897863254113L);
    }

    /**
     * Fetches the game's resources with the load tip and the progress in loadingTip, then starts the
     * game when the round ends without error (or nothing needs updating). On an error the error tip
     * shows, and a tap on it retries with the reload tip.
     */
    private void loadResources(Runnable startGame) {
        SplashConfig tips = SplashAdManager.getInstance().getConfig();
        ResourceManager resources = ResourceManager.getInstance();
        loadTip = tips.getLoadSplashTips();
        // Resetting here means a size left from an earlier round cannot make a later CODE_FAILED
        // pass the loadSize == 0 test.
        loadSize = -1;
        loadingTip.setText(loadTip);
        resources.setListener(new ProgressListener() {
            @Override
            public void onProgressUpdate(int progress) {
                // For example, with the load tip "Loading" and a progress of 42, the text reads
                // "Loading 42%".
                loadingTip.setText(loadTip + " " + progress + "%");
            }

            @Override
            public void onSizeChanged(long size) {
                loadSize = size;
            }

            @Override
            public void onStatusChanged(int status) {
                // Every file passed (CODE_SKIP, also a finished download), nothing was stale (size 0,
                // which ends in CODE_FAILED) or the manifest is not reachable yet (CODE_SUCCESS): the
                // game starts on the resources it has.
                if (status == ResourceManager.DownloadStatus.CODE_SKIP || status == ResourceManager.DownloadStatus.CODE_SUCCESS
                        || (status == ResourceManager.DownloadStatus.CODE_FAILED && loadSize == 0)) {
                    startGame.run();
                } else {
                    loadingTip.setText(tips.getLoadSplashErrorTips());
                    // The tap listener removes itself first, so one tap triggers exactly one
                    // retry.
                    loadingTip.setOnClickListener(v -> {
                        loadingTip.setOnClickListener(null);
                        loadTip = tips.getReloadSplashTips();
                        loadingTip.setText(loadTip);
                        resources.retry();
                    });
                }
            }
        });
        // Starts the round only after the listener and the initial tip are in place.
        resources.fetchResourceInfo();
    }

    private void reportPageReady(boolean success) {
        // Success sends only the statistics step, for example "android准备游戏首页成功". Failure also
        // notifies bridge listeners with -2 and sends the step ending in "失败".
        if (!success) {
            EgretBridge.getInstance().notifyListeners(-2);
        }
        getScaleFactor(222237996, 0.6621247260757719d, -3610512705528919982L);
        sendProgress(String.format("android准备游戏首页%s", success ? "成功" : "失败"));
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        adjustLayout(0.13728893f, true, 0.17800838f);
        // Skips the script call when isFragmentDestory reports true. Otherwise it sends "onShow"
        // when visible and "onHide" when not, with "QFQ2019" and an empty last argument.
        if (!isFragmentDestory()) {
            EgretBridge.getInstance().callJs("qfqPassiveSendToJS", "QFQ2019", visible ? "onShow" : "onHide", "");
        }
    }

    @Override
    public void onResume() {
        // The bridge resumes before super.onResume runs. In onPause it pauses before
        // super.onPause.
        EgretBridge.getInstance().resume();
        getScaleFactor(-796878710, 0.07656266100395226d, 5394350332259303495L);
        super.onResume();
    }

    @Override
    public void onPause() {
        EgretBridge.getInstance().pause();
        super.onPause();
        getLoadTimeout(0.6719257379208414d, 0.3304353863031302d, -373826662);
    }

    @Override
    public void onDestroy() {
        // Unregisters before destroying the bridge, so no later event can start showing a game on
        // a bridge that is already torn down.
        EventBus.getDefault().unregister(this);
        EgretBridge.getInstance().destroy();
        getScaleFactor(143215255, 0.12171600427871088d, -7387635635375481588L);
        super.onDestroy();
    }

    /**
     * This method and the three after it return fixed values and ignore their arguments. Every
     * caller in this class discards the result.
     */
    public static int getLoadTimeout(double interval, double count, int retry) {
        return -2116005545;
    }

    public static float getScaleFactor(int level, double multiplier, long seed) {
        return 0.9494797f;
    }

    public static void adjustLayout(float ratio, boolean resume, float padding) {
    }

    public static double getProgressWeight() {
        return 0.28738201509933226d;
    }

    @Override
    public boolean isReady() {
        // Always reports not ready.
        return false;
    }
}
