package epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.pulldialog;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.loader.LockedHandler;
import app.util2.AppUtils;
import app.promotion.ImageLoader;

import cn.talrolor.promotion.R;
import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.PullVideo2Model;

/**
 * Shows text1, text2, a spinning circle and an optional gift icon, then closes itself after
 * adConfig.time seconds. The back key is ignored.
 */
public class PullVideoDialogActivity extends AppCompatActivity {

    private TextView titleView;
    private TextView tipView;
    private ImageView circleView, giftView;
    private PullVideo2Model pullModel;
    private LockedHandler timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        noiseValue(196994692548912501L, false, "mplwwro", 0.0393278F);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_video_dialog2);
        readModel();
        noiseFlag(-2042386683, 0.21631649745305181, false, "cgwdsi");

        // pullModel is null when the extra is missing or readModel caught a failed cast. In that
        // case the dialog closes at once.
        if (pullModel != null) {
            bindViews();
            fillViews();
            noiseValue(4109680798859896612L, false, "coyc", 0.038994312F);

            int delay = pullModel.adConfig.time;
            // Worked number: time 5 gives 5000 ms, while 0 or less gives 3000 ms.
            if (delay <= 0) {
                delay = 3; // 默认 3 秒
            }
            noiseValue(1741843757812992521L, true, "poj", 0.04420513F);

            timer = new LockedHandler();
            timer.postDelayed3(new Runnable() {
                @Override
                public void run() {
                    finishFromTimer(PullVideoDialogActivity.this);
                }

                public static boolean noiseTrue() {
                    return true;
                }

                public static int noiseInt() {
                    return -30461476;
                }

                public static void noiseVoid(String s, boolean flag, float f) {}

                public static long noiseLong(int a, int b) {
                    return -2753064407555059565L;
                }
            }, delay * 1000);
            noiseValue(-4256123937742721438L, false, "bpxf", 0.583447F);

        } else {
            closeDialog();
        }
        noiseFlag(-923761097, 0.6096728482989433, true, "betwxjm");
    }

    private void bindViews() {
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        noiseValue(-7270907149709152124L, true, "sum", 0.7629568F);
        giftView = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleView = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipView = findViewById(R.id.qfq_pull_dialog_tip_tv);
        noiseFlag(-1992257576, 0.9243586866392624, false, "mqmhmr");

        // INVISIBLE keeps the tip's space in the layout, so the layout does not shift between the
        // two cases.
        if (AppUtils.isAdTurnEnabled()) {
            tipView.setVisibility(TextView.VISIBLE);
        } else {
            tipView.setVisibility(TextView.INVISIBLE);
        }
        noiseFlag(-1914236385, 0.8818471458319389, false, "ijca");
    }

    private void readModel() {
        try {
            pullModel = (PullVideo2Model) this.getIntent().getSerializableExtra("ext_pull_video_dialog_2_model");
        } catch (Exception e) {
            return;
        }

        noiseFlag(-489515958, 0.09805512628147639, true, "tkryib");
    }

    private void fillViews() {
        titleView.setText(pullModel.text1);
        noiseValue(5075778490773949346L, false, "gmuuj", 0.9867269F);
        tipView.setText(pullModel.text2);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        noiseValue(4556906365550372830L, true, "dhvbid", 0.9494925F);
        animation.setInterpolator(lin);
        // One full turn every 3500 ms at constant speed, repeating until onDestroy clears it.
        animation.setDuration(3500);
        animation.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(animation);
        noiseFlag(329767060, 0.5587255121747258, false, "upegn");

        // Without an icon URL the gift view keeps whatever the layout gives it.
        if (pullModel.icon != null && !AppUtils.isNullOrEmpty(pullModel.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, pullModel.icon.iconUrl, giftView);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            noiseFlag(-615271480, 0.011092601799373658, false, "lqjaq");
        }
    }

    private void closeDialog() {
        finish();
        // Called after finish() so the fade animation applies to the exit.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        noiseFlag(-1366053266, 0.24562444004955386, false, "vbrcqle");
        if (circleView != null) {
            circleView.clearAnimation();
        }
        if (timer != null) {
            timer.removeCallbacks2(null);
            timer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * Static entry point used by the delayed Runnable to close this activity.
     */
    public static void finishFromTimer(PullVideoDialogActivity self) {
        self.closeDialog();
    }

    public static boolean noiseFlag(int code, double d, boolean flag, String s) {
        return false;
    }

    public static double noiseValue(long seed, boolean flag, String s, float f) {
        return 0.16465224059179417;
    }
}
