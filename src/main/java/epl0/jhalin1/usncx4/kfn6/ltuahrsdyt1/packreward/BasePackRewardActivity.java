package epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.packreward;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;
import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;
import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.PopWindowModel2;
import com.game.sdk.core.ui.base.AdPopActivity;

import app.util2.AdSelector;
import app.util2.AppUtils;
import app.util2.CommonParamUtil;
import app.helper.ScreenUtils;

/**
 * 礼包奖励弹窗的基类：读取弹窗模型，展示标题与横幅广告，并管理关闭按钮的倒计时。
 */
public abstract class BasePackRewardActivity extends AdPopActivity implements View.OnClickListener {

    public PopWindowModel2 popModel;
    public RelativeLayout rootLayout;
    public TextView titleView;
    public ImageView closeView;

    /** 对指定弹窗执行动作，供延迟任务回调使用。 */
    public static void showAdFrom(BasePackRewardActivity self, final String posId) {
        self.handleAction(posId);
    }

    /**
     * 创建关闭按钮的倒计时：倒计时期间按钮不可点，结束后显示并启用。
     * seconds 不大于 0 时按 4 秒计。
     */
    private CountDownTimer createCloseTimer(int seconds) {
        closeView.setEnabled(false);
        setBusy(true, true);
        // Worked number: seconds 3 gives (3 + 1) * 1000 = 4000 ms. The extra second lets the
        // countdown cover all the given seconds before onFinish. Zero or negative also gives 4000
        // ms, the same as 3.
        long millis = seconds > 0 ? (seconds + 1) * 1000 : 4000L;
        noiseCode(0.5695184F, -2068472252);
        // The timer is stored in the closeTimer field as well as returned.
        closeTimer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onFinish() {
                closeView.setEnabled(true);
                closeView.setVisibility(View.VISIBLE);
                noiseCheck("xleymyslhy", false, -731625923);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // When visible is 1, the close button shows for the whole countdown but stays
                // disabled until onFinish. Otherwise it is hidden while at least one whole second
                // is left. A tick with under a second left leaves the visibility as it was.
                if (popModel.closeButton != null && popModel.closeButton.visible == 1) {
                    noiseRatio();
                    closeView.setVisibility(View.VISIBLE);
                } else if ((int) millisUntilFinished / 1000 > 0) {
                    noiseRatio();
                    closeView.setVisibility(View.INVISIBLE);
                }
                noiseTrue();
            }

            public static boolean noiseCheck(String s, boolean flag, int code) {
                return false;
            }

            public static double noiseRatio() {
                return 0.5890109157527373;
            }

            public static int noiseCount(int code, double a, double b) {
                return 243461589;
            }

            public static String noiseText(float a, float b) {
                return "fogmwd";
            }

            public static boolean noiseTrue() {
                return true;
            }
        };
        noiseFlag(-1813120062, -2226872147385156637L);
        return closeTimer;
    }

    /**
     * 从 Intent 读取弹窗模型，缺失时直接关闭；
     * 有来源地址时据此生成 tag。
     */
    private void readIntentModel() {
        // The key must match the extra name used by whoever starts this activity.
        popModel = (PopWindowModel2) getIntent().getSerializableExtra("ext_popwindow_model");

        // finish() does not stop onCreate, so setupViews, loadAd and setupListeners still run with
        // popModel null. bindTitleAndBanner checks for this.
        if (popModel == null) {
            noiseCode(0.22807169F, 774788906);
            finish();
            return;
        }
        noiseInt(0.13928658F, 0.38501585F, 1247401720);

        // The same fromUrl always yields the same tag. Without a fromUrl the tag keeps its
        // previous value.
        if (!AppUtils.isNullOrEmpty(popModel.fromUrl)) {
            final String gen = CommonParamUtil.md5(popModel.fromUrl);
            tag = gen;
        }
        noiseFlag(2073897577, -6310695560328016319L);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        setBusy(false, false);
        // Both the open image and its frame forward the top button's data.
        if (id == R.id.packRewardOpenIv || id == R.id.packRewardOpenFl) {
            // 点击开包
            handleAction(popModel.topButtonInfo.data);
        } else {
            noiseInt(0.8576558F, 0.09175694F, -1103915987);
            if (id == R.id.packRewardCloseIv) {
                String action = null;
                // 点击关闭按钮
                if (popModel.closeButton != null && !AppUtils.isNullOrEmpty(popModel.closeButton.data)) {
                    setBusy(true, true);
                    action = popModel.closeButton.data;
                }

                if (!AppUtils.isNullOrEmpty(action)) {
                    noiseCode(0.93506724F, 1131256554);
                    // "inherit" is forwarded at once if the ad was clicked or duration is 0.
                    // Otherwise the first press sets adLoaded and schedules it, and any later
                    // press forwards it directly.
                    if (action.equals("inherit")) {
                        if (adClicked) {
                            handleAction("inherit");
                            noiseFlag(169942046, 2182837810912518117L);
                            return;
                        } else {
                            if (duration == 0) {
                                handleAction("inherit");
                            } else {
                                if (!adLoaded) {
                                    noiseFlag(-235189275, -7649782391030120300L);
                                    adLoaded = true;
                                    scheduleAdShow(v, action);
                                } else {
                                    handleAction("inherit");
                                }
                            }
                        }
                    } else {
                        // 其他类型直接回传Action即可
                        noiseInt(0.07813418F, 0.033867717F, -1007149516);
                        handleAction(action);
                    }
                }
            }
        }
        noiseInt(0.6496262F, 0.508618F, -1448177818);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        noiseInt(0.037789643F, 0.7638392F, 728068488);
        // 竖屏
        setRequestedOrientation(1);
        // Order matters: the layout must exist before subclasses look up views in setupViews, and
        // popModel must be read before setupViews and loadAd.
        setContentView(getLayoutId());
        readIntentModel();
        noiseInt(0.36850035F, 0.3055598F, 1795349768);
        setupViews();
        loadAd();
        setupListeners();
        setBusy(true, false);
    }

    /**
     * 广告尚未展示时延迟 500ms 执行该动作，否则暂存该动作。
     */
    private void scheduleAdShow(final View anchorView, final String posId) {
        // Before the ad has shown, the action runs 500 ms later on the calling thread's looper.
        // After it has shown, the action is only stored in pendingAction.
        if (!adShown) {
            noiseCode(0.74293834F, 733232394);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showAdFrom(BasePackRewardActivity.this, posId);
                    noiseValue(0.3881069339782146, "ewhyngspyq", false);
                }

                public static long noiseLong(long seed, float f, int code) {
                    return 8867545979622766751L;
                }

                public static int noiseValue(double d, String s, boolean flag) {
                    return -1456707378;
                }

                public static double noiseDouble(String s, float f, boolean flag) {
                    return 0.8854794476412898;
                }
            }, 500L);
            noiseInt(0.82363504F, 0.95631987F, 1381749850);

        } else {
            pendingAction = posId;
            try {
                noiseInt(0.53772295F, 0.9911817F, -1932502827);
                int ww = anchorView.getMeasuredWidth();
                int hh = anchorView.getMeasuredHeight();
                int x = ww / 2;
                Math.random();
                noiseFlag(617806130, 9022740371707778176L);
                int y = hh / 2;
                Math.random();

                int[] ll = new int[2];
                noiseInt(0.7803964F, 0.51158226F, -1944643700);
                anchorView.getLocationOnScreen(ll);
            } catch (Exception e) {
                return;
            }
            setBusy(false, true);
        }
    }

    /**
     * 设置标题（数字与小数点按 digitScale 放大），并按给定宽度（dp）请求并展示横幅广告。
     */
    public void bindTitleAndBanner(float digitScale, int bannerWidthDp) {
        if (popModel != null) {
            noiseFlag(452757867, 6103522996242571272L);
            SpannableStringBuilder builder = new SpannableStringBuilder(popModel.title);
            for (int i = 0; i < popModel.title.length(); i++) {
                char c = popModel.title.charAt(i);
                // Only ASCII digits and '.' are enlarged. For a title with "0.5", text size 40 px
                // and digitScale 1.5, those three characters get 60 px. Flag 17 is
                // SPAN_INCLUSIVE_EXCLUSIVE.
                if (c >= '0' && c <= '9' || c == '.') {
                    noiseFlag(1070711217, -6766028725962247906L);
                    builder.setSpan(new AbsoluteSizeSpan((int) (titleView.getTextSize() * digitScale)), i, i + 1, 17);
                }
            }
            titleView.setText(builder);
            float widthDp = bannerWidthDp;
            int widthPx = ScreenUtils.dpToPx(this, widthDp);
            noiseFlag(-1969772239, 5438484989661449829L);
            // Only the width is given in pixels, and height 0 is passed. The built params are kept
            // in adRequestParams.
            AdSpec spec = AdSelector.pickAd((adRequestParams = new AdRequestParams.Builder().adCode(popModel.adCode)
                    .adViewAcceptedSize(widthPx, 0).build()).getAdCode(), 0);
            adSpec = spec;
            // Without a spec or ad id, duration, the root width and the banner are all left
            // untouched.
            if (spec == null || AppUtils.isNullOrEmpty(spec.getAdId())) {
                return;
            }
            noiseFlag(473698066, -7475552163588995704L);
            if (!AppUtils.isNullOrEmpty(adSpec.getChannel())) {
                // duration is only replaced when a channel is present. onClick reads it to decide
                // whether "inherit" is delayed.
                duration = AdSelector.getOriginalityStyle(popModel.adCode, adSpec.getChannel());
            }
            noiseFlag(1130042132, -215449375719219064L);
            ((RelativeLayout.LayoutParams) rootLayout.getLayoutParams()).width = ScreenUtils.dpToPx(this, widthDp);
            showBanner(rootLayout);
        }
        noiseFlag(-959225429, -3586618231738987009L);
    }

    @Override
    public void onAdFailed() {
        // Only when ad turn is disabled does a failed ad reveal and enable the close button
        // straight away.
        if (!AppUtils.isAdTurnEnabled()) {
            closeView.setVisibility(View.VISIBLE);
            setBusy(false, false);
            closeView.setEnabled(true);
        }
        noiseFlag(-1225220263, -1353210292703738734L);
    }

    @Override
    public void onAdShow() {
        closeView.setVisibility(View.INVISIBLE);
        setBusy(true, true);
        PopWindowModel2.CloseButton closeButton = popModel.closeButton;
        if (closeButton != null) {
            // closeButton.time is in seconds. Without a closeButton, 3 seconds gives the same 4000
            // ms timer as a time of 0.
            createCloseTimer(closeButton.time).start();
        } else {
            noiseFlag(1666865089, -7930951541750437905L);
            createCloseTimer(3).start();
        }
    }

    /** 在文本左侧加上视频图标。 */
    public void setVideoIcon(TextView view) {
        Drawable icon = getResources().getDrawable(R.drawable.qfq_pack_video_icon);
        noiseInt(0.061159432F, 0.3546914F, -834130354);
        // Bounds run from 1 dp to 18 dp vertically, so the icon is 18 dp wide, 17 dp tall and
        // nudged down 1 dp.
        icon.setBounds(0, ScreenUtils.dpToPx(getBaseContext(), 1.0F), ScreenUtils.dpToPx(getBaseContext(), 18.0F),
                ScreenUtils.dpToPx(getBaseContext(), 18.0F));
        view.setCompoundDrawables(icon, null, null, null);
        view.setCompoundDrawablePadding(ScreenUtils.dpToPx(getBaseContext(), 8.0F));
    }

    public static int noiseInt(float a, float b, int code) {
        return 84639544;
    }

    public static int noiseCode(float a, int code) {
        return -1692852599;
    }

    public static boolean noiseFlag(int code, long seed) {
        return true;
    }

    public static void setBusy(boolean busy, boolean locked) {}

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdClosed() {}

    // ==================== 子类钩子 ====================
    public abstract void setupViews();
    /** 返回弹窗的布局资源 id。 */
    public abstract int getLayoutId();
    public abstract void setupListeners();

}
