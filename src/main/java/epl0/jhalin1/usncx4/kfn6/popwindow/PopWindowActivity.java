package epl0.jhalin1.usncx4.kfn6.popwindow;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.game.sdk.core.ui.base.AdPopActivity;
import com.sdk.ad.core.model.AdRequestParams;

import app.util2.AdSelector;
import app.util2.AppUtils;
import app.util2.CommonParamUtil;
import app.util2.SdkConfig2;
import cn.talrolor.promotion.R;
import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.PopWindowModel;

/**
 * 网页打开的插屏弹窗：按弹窗模型展示标题、说明、奖励、按钮与信息流广告，
 * 按钮动作经 tag（来源地址的 md5）回传给打开它的网页。关闭按钮在广告展示或失败后按倒计时出现。
 */
public class PopWindowActivity extends AdPopActivity implements View.OnClickListener {

    public PopWindowModel popModel;
    private TextView topButton;
    private TextView bottomButton;
    private ImageView closeView;
    private FrameLayout adContainer;
    private CountDownTimer bottomTimer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so opening fades in instead of using the default animation.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        popModel = (PopWindowModel) getIntent().getSerializableExtra(SdkConfig2.POPUP_MODEL_EXTRA);
        // Every later step reads popModel, so close at once without one.
        if (popModel == null) {
            finish();
            return;
        }
        // Without a fromUrl, the tag stays as the base class set it.
        if (!AppUtils.isNullOrEmpty(popModel.fromUrl)) {
            tag = CommonParamUtil.md5(popModel.fromUrl);
        }
        initViews();
        loadAd();
    }

    public int getLayoutId() {
        return R.layout.qfq_activity_pop_window;
    }

    private void initViews() {
        ((TextView) findViewById(R.id.qfq_pop_window_title_tv)).setText(popModel.title);
        ((TextView) findViewById(R.id.qfq_pop_window_desc_tv)).setText(popModel.desc);
        TextView rewardView = findViewById(R.id.qfq_pop_window_reward_tv);
        if (popModel.hasReward == 1) {
            // For example, count 50 with unit "coins" shows "50coins". A null unit adds nothing
            // rather than "null".
            rewardView.setText(popModel.rewardCount + (popModel.rewardUnit == null ? "" : popModel.rewardUnit));
        } else {
            rewardView.setVisibility(View.GONE);
        }
        topButton = findViewById(R.id.qfq_pop_window_top_btn);
        if (popModel.topButtonInfo != null) {
            topButton.setText(popModel.topButtonInfo.text);
            topButton.setOnClickListener(this);
        } else {
            topButton.setVisibility(View.GONE);
        }
        bottomButton = findViewById(R.id.qfq_pop_window_bottom_btn);
        if (popModel.bottomButtonInfo != null) {
            bottomButton.setText(popModel.bottomButtonInfo.text);
            bottomButton.setOnClickListener(this);
            // A timer needs hasTimer 1 and a time above 0. Otherwise the button is enabled at
            // once.
            if (popModel.bottomButtonInfo.hasTimer == 1 && popModel.bottomButtonInfo.time > 0) {
                startBottomTimer(popModel.bottomButtonInfo);
            }
        } else {
            bottomButton.setVisibility(View.GONE);
        }
        closeView = findViewById(R.id.qfq_pop_window_close_iv);
        // INVISIBLE rather than GONE keeps its space, so the layout does not shift when it
        // appears.
        closeView.setVisibility(View.INVISIBLE);
        closeView.setOnClickListener(this);
        adContainer = findViewById(R.id.qfq_pop_window_ad_container);
    }

    // 定时器期间按钮不可点，显示 text1 与剩余秒数，结束后显示 text2
    private void startBottomTimer(final PopWindowModel.BottomButtonInfo info) {
        bottomButton.setEnabled(false);
        // Time is in seconds. For example, 5 gives 5,000 ms with a tick every second.
        bottomTimer = new CountDownTimer(info.time * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Division rounds down, so +1 counts from 5 to 1 instead of 4 to 0. For example,
                // 4,300 ms left shows 5.
                bottomButton.setText(info.text1 + " " + (millisUntilFinished / 1000 + 1));
            }

            @Override
            public void onFinish() {
                bottomButton.setText(info.text2);
                bottomButton.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void loadAd() {
        // No ad code means no ad callback will come, so start the close countdown now.
        if (AppUtils.isNullOrEmpty(popModel.adCode)) {
            showCloseAfterCountdown();
            return;
        }
        // Screen width less 76 dp. For example, 1080 px at density 3 gives 1080 - 228 = 852.
        int width = getResources().getDisplayMetrics().widthPixels
                - (int) (76 * getResources().getDisplayMetrics().density);
        adRequestParams = new AdRequestParams.Builder().adCode(popModel.adCode).adViewAcceptedSize(width, 0).build();
        adSpec = AdSelector.pickAd(popModel.adCode, 0);
        // No ad to show, handled the same as a failed ad.
        if (adSpec == null || AppUtils.isNullOrEmpty(adSpec.getAdId())) {
            showCloseAfterCountdown();
            return;
        }
        duration = AdSelector.getOriginalityStyle(popModel.adCode, adSpec.getChannel());
        // The feed ad reads the bounce delay from its container's tag.
        adContainer.setTag(popModel.bounceAdInfo);
        showBanner(adContainer);
    }

    // 关闭按钮在 closeButton.time 秒后可用；visible 为 1 时倒计时期间也显示
    private void showCloseAfterCountdown() {
        PopWindowModel.CloseButton closeButton = popModel.closeButton;
        // A null button gives 0 s, so the close view appears as soon as the timer finishes. A
        // negative time is clamped to 0.
        int seconds = closeButton == null ? 0 : Math.max(closeButton.time, 0);
        if (closeButton != null && closeButton.visible == 1) {
            closeView.setVisibility(View.VISIBLE);
        }
        // The button is disabled until the countdown ends, even when shown early.
        closeView.setEnabled(false);
        // loadAd, onAdShow and onAdFailed can all start the countdown, so cancel the old timer and
        // keep only one running.
        if (closeTimer != null) {
            closeTimer.cancel();
        }
        closeTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                closeView.setVisibility(View.VISIBLE);
                closeView.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        if (v == topButton) {
            // The top and bottom buttons get a listener only when their info is non-null, so the
            // info is set here.
            handleAction(popModel.topButtonInfo.data);
        } else if (v == bottomButton) {
            handleAction(popModel.bottomButtonInfo.data);
        } else if (v == closeView) {
            PopWindowModel.CloseButton closeButton = popModel.closeButton;
            // A close button without its own data sends the plain close action.
            handleAction(closeButton != null && !AppUtils.isNullOrEmpty(closeButton.data)
                    ? closeButton.data : SdkConfig2.CLOSE_ACTION);
        }
    }

    @Override
    public void onAdShow() {
        showCloseAfterCountdown();
    }

    @Override
    public void onAdFailed() {
        showCloseAfterCountdown();
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    /**
     * 返回键只在 noIntercept 为 1 时关闭弹窗。
     */
    @Override
    public void onBackPressed() {
        // Otherwise back does nothing, since super is not called and the popup stays.
        if (popModel != null && popModel.noIntercept == 1) {
            handleAction(SdkConfig2.CLOSE_ACTION);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown from updating the button after the screen is gone.
        if (bottomTimer != null) {
            bottomTimer.cancel();
        }
        super.onDestroy();
    }
}
