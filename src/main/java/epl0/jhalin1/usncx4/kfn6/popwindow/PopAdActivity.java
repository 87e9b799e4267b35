/*
 * Shows a native ad in a sized container as a pop-up, with a close area locked behind a countdown.
 * onCreate reads the ad code and a transparency flag from the intent, picks an ad spec and a
 * style, builds the views, then hands the container to a loader from AdFactory2. A first countdown
 * runs meanwhile with the close area hidden. When the loader reports the ad as shown, the
 * countdown restarts with the close area visible; on an error the area is shown without a restart.
 * For non-zero styles, close presses take a two-step path driven by the clicked, shown and
 * close-after flags.
 */
package epl0.jhalin1.usncx4.kfn6.popwindow;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.NativeAd2;
import app.util2.AdSelector;
import app.ads.loader.AdFactory2;
import app.helper.ScreenUtils;
import app.util2.AppUtils;
import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;
import cn.talrolor.promotion.R;

public class PopAdActivity extends AppCompatActivity {

    private Context context;

    /**
     * 广告加载器
     */
    private NativeAd2 adLoader;

    private AdRequestParams adParams;
    private AdSpec adModel;

    /**
     * 关闭按钮
     */
    private ImageView closeImage;

    private TextView countText;

    private RelativeLayout closeLayout;

    /**
     * 广告容器
     */
    private RelativeLayout containerLayout;

    private RelativeLayout rootLayout;

    /**
     * 倒计时
     */
    private CountDownTimer countDownTimer;

    /**
     * 广告数据
     */
    private String adCode;
    /**
     * Filled from AdSelector.getOriginalityStyle only when the spec has a channel; otherwise it
     * keeps its default of 0, and one press on the close area finishes the page.
     */
    private int adLoadType; // 广告样式，为 0 时点击关闭直接退出
    private int adWidth;
    /**
     * Overwritten by computeAdSize to match the current screen orientation before the request
     * params are built.
     */
    private int orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
    private boolean transparent;

    /**
     * 广告是否已展示。
     */
    private boolean adShown = false;
    /**
     * Set by the loader's click callback; once it is true, a press on the close area finishes the
     * page at once.
     */
    private boolean adClicked = false;
    /**
     * False until the first press on the close area for a non-zero style, which sets it to true so
     * that the next press finishes the page.
     */
    private boolean closeAfterAd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        context = this;

        // The result is discarded; computeAdSize checks the orientation again itself.
        isPortrait();

        // 1 读取并准备广告数据
        loadAdFromIntent();

        // 2 初始化UI
        initViews();

        // 3 展示广告
        initAd();
    }

    private void initAd() {
        showAdIn(containerLayout);
        // The width is applied after showAd is called, so the container takes the width computed
        // in computeAdSize.
        updateAdWidth();
    }

    private void updateAdWidth() {
        ViewGroup.LayoutParams layoutParams = containerLayout.getLayoutParams();
        layoutParams.width = adWidth;
        containerLayout.setLayoutParams(layoutParams);
    }

    /**
     * 在指定布局中展示广告，并开始倒计时
     */
    public void showAdIn(RelativeLayout layout) {
        // 1. 初始化广告
        adLoader = AdFactory2.createSplashAd(adParams, adModel, this);
        // A null loader finishes the page before any listener or countdown is set up.
        if (adLoader == null) {

            finish();
            return;
        }

        // 2. 展示广告
        adLoader.showAd(layout, new NativeAd2.NativeListener() {
            @Override
            public void onAdClicked() {
                // 点击
                adClicked = true;
            }

            @Override
            public void onAdShow() {
                // 展示
                adShown = true;
                // Restarts the countdown so the close area stays locked for a full period after
                // the ad actually appears.
                onAdShown();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // Only makes the area visible; whether it is enabled still depends on the
                // countdown already running.
                getCloseLayout(PopAdActivity.this).setVisibility(View.VISIBLE);
            }
        });


        // 3. 开始倒计时
        showCountdown();


    }

    private void initViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        containerLayout = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        // Kept disabled until a countdown reaches its last second or finishes.
        closeLayout.setEnabled(false);
        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        countText = findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getAdType(PopAdActivity.this) == 0) {
                    finish();
                }else {
                    //如果广告点击，直接关闭弹窗
                    boolean adClicked = isAdClicked(PopAdActivity.this);
                    if(adClicked) {
                        finish();
                    }else {
                        // On the first press the flag is set and tryClose runs, which finishes the
                        // page only if no ad has been shown yet.
                        if(!isCloseAfterAd(PopAdActivity.this)) {
                            //先跳过
                            setSkipEnabled(PopAdActivity.this,true);
                            tryCloseActivity(PopAdActivity.this);
                        }else {
                            //再关闭
                            finish();
                            overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                        }
                    }
                }
            }
        });

        applyTheme(transparent);

    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 倒计时指示器
     */
    private CountDownTimer startCountDown(int countDownSeconds) {
        closeLayout.setEnabled(false);

        // With 3 seconds the duration is (3 + 1) × 1000 = 4000 ms; zero or negative input falls
        // back to the same 4000 ms default.
        long duration = 1000 * 4;
        if (countDownSeconds > 0) {
            duration = (countDownSeconds + 1) * 1000;
        }

        // Replaces the field each time, so onAdShown can cancel only the most recent timer.
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onFinish() {
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, so a tick at 2950 ms shows "2".
                int left = (int) millisUntilFinished / 1000;
                if (left > 0) {
                    countText.setText("" + left);
                    closeImage.setVisibility(View.GONE);
                }else {
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }

            }
        };

        return countDownTimer;
    }

    /**
     * 广告展示后，重新开始倒计时
     */
    public void onAdShown() {
        // Cancels the countdown started in showAdIn so that two timers do not both update the same
        // views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        startCountDown(3).start();
    }

    /**
     * 隐藏关闭区域并开始倒计时
     */
    private void showCountdown() {
        // INVISIBLE keeps the area's space in the layout while it is hidden, so showing it later
        // does not shift the layout.
        closeLayout.setVisibility(View.INVISIBLE);
        startCountDown(3).start();
    }

    public static TextView getCountText(PopAdActivity self){return self.countText;}

    public static int getAdType(PopAdActivity self){return self.adLoadType;}

    public static void tryCloseActivity(PopAdActivity self){self.tryClose();}

    public static boolean setSkipEnabled(PopAdActivity self,boolean r){self.closeAfterAd=r;return r;}

    public static boolean isCloseAfterAd(PopAdActivity self){return self.closeAfterAd;}

    public static boolean isAdClicked(PopAdActivity self){return self.adClicked;}

    public static boolean setAdClicked(PopAdActivity self,boolean r){self.adClicked=r;return r;}

    public static RelativeLayout getCloseLayout(PopAdActivity self){return self.closeLayout;}

    public static ImageView getCloseImage(PopAdActivity self){return self.closeImage;}

    public static boolean setAdShown(PopAdActivity self,boolean r){self.adShown=r;return r;}

    /**
     * 计算广告显示尺寸
     */
    private void computeAdSize() {
        // Example: a 1080 px portrait screen at density 3 gives 1080 − 228 = 852 px; in landscape,
        // half the width minus 47 dp is used.
        if (isPortrait()) {
            adWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 76);
            orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = ((ScreenUtils.getScreenWidth(this)) / 2) - ScreenUtils.dpToPx(this, 47);
            orientation = AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * 加载广告
     */
    private void loadAdFromIntent() {
        // getExtras() is used directly here, while the flag on the next line is read with
        // getBooleanExtra and a default of false.
        adCode = getIntent().getExtras().getString("ad_code");
        transparent = getIntent().getBooleanExtra("is_transparent", false);
        if (AppUtils.isNullOrEmpty(adCode)) {
            finish();
            return;
        }
        // 计算广告显示尺寸
        computeAdSize();
        final AdRequestParams.Builder builder = new AdRequestParams.Builder().
                adCode(adCode).
                adViewAcceptedSize(adWidth, 0).
                orientation(orientation);

        adParams = builder.build();
        adModel = AdSelector.pickAd(adParams.getAdCode(), 0);
        // A missing spec or an empty ad id finishes the page before any style is read.
        if (adModel == null || AppUtils.isNullOrEmpty(adModel.getAdId())) {
            finish();
            return;
        }

        if (!AppUtils.isNullOrEmpty(adModel.getChannel())) {
            adLoadType = AdSelector.getOriginalityStyle(adCode, adModel.getChannel());
        }

    }

    /**
     * 尝试关闭
     */
    private void tryClose() {
        // When the ad was never shown, the page finishes on this path; otherwise the method only
        // reads the container's position.
        if (!adShown) {
            finish();
        } else {
            try {
                int[] location = new int[2];
                containerLayout.getLocationOnScreen(location);

            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     * 透明样式：背景透明并使用深色关闭按钮
     */
    private void applyTheme(boolean isLightTheme) {
        // The parameter receives the intent's "is_transparent" flag; when it is false, the
        // layout's own background and close drawable are kept.
        if (isLightTheme) {
            rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }
}
