/*
 * A full-screen activity that shows a coin reward read from a PullVideoModel, passed as the intent
 * extra ext_pull_video_dialog_model, and then closes itself after a timeout. onCreate loads the
 * model and finishes at once if it is missing. Otherwise it finds the views and fills them: a
 * styled coin label, a spinning circle image, the account total and an optional icon. A delayed
 * task calls dismiss after adConfig.time seconds, or after 3 seconds when that value is not
 * positive. The back key is ignored, and onDestroy stops the animation and the timer.
 */
package epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.pulldialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager2;
import app.ads.loader.LockedHandler;
import app.util2.AppUtils;
import app.promotion.ImageLoader;

import cn.talrolor.promotion.R;
import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.PullVideoModel;

public class PullVideoDialog extends AppCompatActivity {

    private ImageView circleImage;
    private ImageView coinIcon;
    private TextView coinText;
    private TextView totalCoinText;
    private TextView videoTipText;
    private LockedHandler countdownTimer;
    private PullVideoModel dialogModel;

    private void loadDialogModel() {
        try {
            // Any failure, such as a wrong type in the extra, leaves dialogModel null, which
            // onCreate treats as nothing to show.
            dialogModel = (PullVideoModel) getIntent().getSerializableExtra("ext_pull_video_dialog_model");
        } catch (Exception error) {
            return;
        }
    }

    private void bindCoinText() {
        // With preDesc "Get ", number 50 and unit " coins", the label is "Get 50 coins". Indices 4
        // and 5 get a 1.4x span and indices 0 to 3 a 0.8x span; at a text size of 30px these are
        // 42px and 24px.
        String coinLabel = dialogModel.textInfo.preDesc + dialogModel.textInfo.number + dialogModel.textInfo.unit;
        SpannableStringBuilder builder = new SpannableStringBuilder(coinLabel);
        // Every digit is drawn larger; the prefix text is drawn smaller.
        for (int i = 0; i < coinLabel.length(); i++) {
            char ch = coinLabel.charAt(i);
            if (ch >= '0' && ch <= '9') {
                AbsoluteSizeSpan big = new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f));
                builder.setSpan(big, i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        if (!AppUtils.isNullOrEmpty(dialogModel.textInfo.preDesc)) {
            AbsoluteSizeSpan small = new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f));
            builder.setSpan(small, 0, dialogModel.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinText.setText(builder);
    }

    @Override
    public void onBackPressed() {
    }

    private void dismiss() {
        finish();
        // Applied after finish, so closing uses the same fade pair as opening does in onCreate.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    private void showContent() {
        bindCoinText();
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(3500);
        // A repeat count of -1 is Animation.INFINITE, so the circle keeps turning, one cycle every
        // 3500 ms, until onDestroy clears it.
        rotate.setRepeatCount(-1);
        circleImage.startAnimation(rotate);
        if (dialogModel.accountInfo != null) {
            // Uses the account text from the model first, then the coin count from the ad config,
            // and hides the total when neither is available.
            if (!AppUtils.isNullOrEmpty(dialogModel.accountInfo.accountDesc)) {
                totalCoinText.setText("我的金币" + " " + dialogModel.accountInfo.accountDesc);
            } else if (AdManager2.getNetwork() != null && AdManager2.getNetwork().getAdConfig() != null) {
                totalCoinText.setText("我的金币" + " " + AdManager2.getNetwork().getAdConfig().getCoin());
            } else {
                totalCoinText.setVisibility(View.GONE);
            }
        } else {
            totalCoinText.setVisibility(View.GONE);
        }
        if (dialogModel.icon != null && !AppUtils.isNullOrEmpty(dialogModel.icon.iconUrl)) {
            // Errors while loading the icon are only logged, so a bad URL leaves the icon view as
            // it was.
            try {
                ImageLoader.loadImage(this, dialogModel.icon.iconUrl, coinIcon);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
    }

    private void findViews() {
        circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
        coinIcon = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        // INVISIBLE, unlike GONE, keeps the tip's space, so the layout does not shift.
        if (AppUtils.isAdTurnEnabled()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);
        loadDialogModel();
        if (dialogModel == null) {
            dismiss();
            return;
        }
        findViews();
        showContent();
        // Close automatically after the configured time, 3 seconds by default.
        int durationSec = 3;
        // A time of 0 or less falls back to 3 seconds; a time of 5 gives a delay argument of 5000.
        if (dialogModel.adConfig.time > 0) {
            durationSec = dialogModel.adConfig.time;
        }
        countdownTimer = new LockedHandler();
        countdownTimer.postDelayed3(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, durationSec * 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (countdownTimer != null) {
            countdownTimer.removeCallbacks2(null);
            countdownTimer = null;
        }
    }
}
