/*
 * Shows a native ad inside a card sized from the screen width, as a modal page that the user can
 * leave only after a countdown. onCreate inflates the layout, sizes the card, builds request
 * params and an ad spec from the "codeId" extra, then builds a loader and shows the ad in the
 * image frame. The loader's show or error callback starts the shared four-second timer. The
 * timer's last step reveals the countdown image and enables the close area. Back presses are
 * ignored, so the close area and the get button are the ways out. onDestroy cancels the timer.
 */
package epl0.jhalin1.usncx4.kfn6.popwindow;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.NativeAd2;
import app.util2.AdSelector;
import app.helper.ScreenUtils;
import ad.rewardvideo.CsjSplashAd;
import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;
import cn.talrolor.promotion.R;
import app.adsdk.core.ads.popwindow.base.OrientationFixActivity;

public class PageAdActivity extends OrientationFixActivity implements View.OnClickListener {
    private Context context;
    private RelativeLayout redpackLayout;
    private RelativeLayout closeLayout;
    private TextView adDownText;
    private ImageView adImageView;
    private ImageView adGetView;
    private TextView adContentText;
    private ImageView defaultAdImage;
    private ImageView countdownImage;
    private TextView countDownText;
    /**
     * Created once in the constructor and started from the ad listener, so it runs only after the
     * loader reports a show or an error.
     */
    private CountDownTimer countDownTimer;
    private FrameLayout adImageLayout;
    public AdRequestParams adParams;
    public AdSpec adModel;

    public PageAdActivity() {
this.context = this;
// Counts 4000 ms in 1000 ms ticks; the close area stays disabled from initViews until one of the
// branches below enables it.
this.countDownTimer = new CountDownTimer(4000L, 1000L) {
            @Override
            public void onFinish() {
PageAdActivity.getCountDownText(PageAdActivity.this).setText("");
// Visibility 0 is View.VISIBLE, so the countdown image replaces the empty number text.
PageAdActivity.getCountdownImage(PageAdActivity.this).setVisibility(0);
PageAdActivity.getCloseLayout(PageAdActivity.this).setEnabled(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, so a tick at 2950 ms gives 2950 / 1000 = 2
                // and shows "2".
                int secondsLeft = (int) millisUntilFinished / 1000;
                if (secondsLeft > 0) {
PageAdActivity.getCountDownText(PageAdActivity.this).setText("" + secondsLeft);
PageAdActivity.getCountdownImage(PageAdActivity.this).setVisibility(8);
                }else{
PageAdActivity.getCountDownText(PageAdActivity.this).setText("");
PageAdActivity.getCountdownImage(PageAdActivity.this).setVisibility(0);
PageAdActivity.getCloseLayout(PageAdActivity.this).setEnabled(true);
                }

            }
        };
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        initViews();
        // The ad spec chosen here is read by createAdLoader, so the ad must be loaded before
        // showAd.
        loadAd(getIntent().getStringExtra("codeId"));
        showAd(this.adImageLayout);
    }

    private void initViews() {
        this.redpackLayout = findViewById(R.id.redpackRl);
        this.adDownText = findViewById(R.id.adDownTv);
        this.adImageView = findViewById(R.id.adIv);
        this.adImageLayout = findViewById(R.id.adIvLayout);
        this.adContentText = findViewById(R.id.adContent);
        this.adGetView = findViewById(R.id.adGet);
        this.defaultAdImage = findViewById(R.id.adDefaultIv);
        this.closeLayout = findViewById(R.id.closeBtnRl);
        this.countdownImage = findViewById(R.id.countdownIv);
        this.countDownText = findViewById(R.id.countDownTv);
        this.adGetView.setOnClickListener(this);
        this.closeLayout.setOnClickListener(this);
        this.closeLayout.setEnabled(false);
        // Example: on a 1080 px wide screen the card is 878 px wide and 878 × 1.2623 = 1108 px
        // high.
        int width = (int) (ScreenUtils.getScreenWidth(this) * 0.8133333333333334d);
        ViewGroup.LayoutParams redpackLayoutParams = this.redpackLayout.getLayoutParams();
        redpackLayoutParams.width = width;
        redpackLayoutParams.height = (int) (((double) width) * 1.2622950819672132d);
        this.redpackLayout.setLayoutParams(redpackLayoutParams);
        ViewGroup.LayoutParams adIvLayoutParams = this.adImageView.getLayoutParams();
        adIvLayoutParams.width = (int) (ScreenUtils.getScreenWidth(this) * 0.7173333333333334d);
        // The height comes from the card width rather than the image width; for an 878 px card it
        // is 473 px.
        adIvLayoutParams.height = (int) (((double) redpackLayoutParams.width) * 0.5390334572490706d);
        this.adImageView.setLayoutParams(adIvLayoutParams);
        playAdGetAnimation();
    }

    private NativeAd2 createAdLoader(AdRequestParams adRequestParams) {
        // A loader is built only when a spec exists and its channel is "csj"; any other case
        // returns null, and showAd then finishes the page.
        if (!(this.adModel == null || !this.adModel.getChannel().equals("csj"))) {
            return new CsjSplashAd(adRequestParams, this.adModel, this);
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.closeBtnRl) {
            closeAndExit();
        } else if (view.getId() == R.id.adGet) {
            delayFinish();
        }
    }

    /**
     * Reads the ad frame's size and position but does not use them, then always schedules finish()
     * one second later, whether the reads succeed or throw.
     */
    private void delayFinish() {
        try {
            this.adImageLayout.getMeasuredWidth();
            this.adImageLayout.getMeasuredHeight();
            int[] location = new int[2];
            this.adImageLayout.getLocationOnScreen(location);
        } catch (Exception e) {
            new Handler().postDelayed(new Runnable() { 
                @Override
                public void run() {
                    PageAdActivity.this.finish();
                }
            }, 1000);
            return;
        } catch (Throwable th) {
            new Handler().postDelayed(new Runnable() { 
                @Override
                public void run() {
                    PageAdActivity.this.finish();
                }
            }, 1000);
            throw th;
        }
        new Handler().postDelayed(new Runnable() { 
            @Override
            public void run() {
                PageAdActivity.this.finish();
            }
        }, 1000);
    }

    private void closeAndExit() {
        finish();
        // Applies the same fade pair used on entry, so the page fades out.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Left empty so the back key cannot dismiss the page before the countdown unlocks the close
     * area.
     */
    @Override
    public void onBackPressed() {
    }

    private void loadAd(String finalAdCode) {
        // The accepted ad width is the screen width minus 110 dp, with a height of 0.
        this.adParams = new AdRequestParams.Builder().adCode(finalAdCode).adViewAcceptedSize(ScreenUtils.getScreenWidth(this.context) - ScreenUtils.dpToPx(this.context, 110.0f), 0).build();
        this.adModel = AdSelector.pickAd(this.adParams.getAdCode(), 0);
        // finish() only schedules teardown, so onCreate still goes on to showAd.
        if (this.adModel == null) {
            finish();
        }
    }

    private void playAdGetAnimation() {
        AnimationDrawable adGetAnimationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        this.adGetView.setImageDrawable(adGetAnimationDrawable);
        adGetAnimationDrawable.start();
    }

    private void showAd(ViewGroup viewGroup) {
        NativeAd2 adLoader = createAdLoader(this.adParams);
        if (adLoader == null) {
            finish();
        } else {
            // Both the show callback and the error callback start the same timer, so the close
            // area unlocks four seconds after either one.
            adLoader.showAd(viewGroup, new NativeAd2.NativeListener() { 
                @Override
                public void onError(int code, String msg) {
                PageAdActivity.getCountDownTimer(PageAdActivity.this).start();
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdShow() {
                PageAdActivity.getCountDownTimer(PageAdActivity.this).start();
                }
            });
        }
    }

    /**
     * Static accessors give the anonymous timer and listener classes access to the private fields.
     */
    public static CountDownTimer getCountDownTimer(PageAdActivity self){return self.countDownTimer;}

    public static RelativeLayout getCloseLayout(PageAdActivity self){return self.closeLayout;}

    public static TextView getCountDownText(PageAdActivity self){return self.countDownText;}

    public static ImageView getCountdownImage(PageAdActivity self){return self.countdownImage;}

@Override
public void onDestroy() {
  super.onDestroy();
  // Cancelling stops pending ticks from touching views after the page is destroyed.
  countDownTimer.cancel();
}

}
