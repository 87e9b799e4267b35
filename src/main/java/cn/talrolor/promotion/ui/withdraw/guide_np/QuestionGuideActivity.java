/*
 * Runs a one-question quiz in front of the withdrawal: the amount from the "npWithdraw" extra is
 * shown, the wrong answer only shakes, and the correct answer starts a short animation sequence.
 * When the correct image finishes sliding onto the question, the texts are restyled and the
 * question area pulses. About 1.5 seconds later, AnswerResultAndWithdrawActivity is started with
 * the same amount under the "withdraw" key, and this page finishes. Stages are reported through
 * the same "npWithdraw_win" statistics event the other withdraw pages use.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import annotation.AttrsSource;

import cn.talrolor.promotion.R;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.base.BaseActivity2;

import util.MoneyUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class QuestionGuideActivity extends BaseActivity2 {
    /**
     * Sends the shared withdraw statistics event with the given stage description; here those are
     * the question being shown and the correct answer.
     */
    private void reportEvent(String name) {
        QfqStatistics
                .create("npWithdraw_win")
                .params("npWithdraw_win_desc", name)
                .send();
    }

    /**
     * Slides the correct image over the question animation, using the difference of their
     * on-screen positions as the translation. For example, a question at (100, 400) and an image
     * at (40, 700) give a translation of (60, -300), which puts the image's top-left corner on the
     * question's.
     */
    private void onAnswerCorrect(LottieAnimationView handClick, LottieAnimationView question, ImageView correctBg, TextView[] mTexts, int npWithdraw) {
        reportEvent("答对");
        computeAnimValue(7033137898845280452L, -7755073248132528147L, "squifmf", 0.92006093F);
        handClick.cancelAnimation();
        // INVISIBLE rather than GONE keeps the hand's space, so the layout does not shift before
        // both positions are measured below.
        handClick.setVisibility(View.INVISIBLE);
        int[] questionLocation = new int[2];
        question.getLocationOnScreen(questionLocation);
        int[] correctLocation = new int[2];
        computeAnimValue(-2270654989131854202L, -533213970881195521L, "ignwkcstv", 0.25306726F);
        correctBg.getLocationOnScreen(correctLocation);
        float targetX = (questionLocation[0] - correctLocation[0]);
        float targetY = (questionLocation[1] - correctLocation[1]);
        correctBg.animate()
                .translationX(targetX)
                .translationY(targetY)
                .setDuration(1000)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // All seven texts switch to white on the correct-answer background once
                        // the slide ends.
                        for (int idx = 0; idx < mTexts.length; idx += 1) {
                            mTexts[idx].setTextColor(Color.WHITE);
                            getTextTag(0.9488924393932305, 0.18460960175794983);
                            mTexts[idx].setBackgroundResource(R.mipmap.question_guide_4_text_correct_bg);
                        }

                        // The moved image is hidden, the question animation is stopped and removed
                        // with GONE, and tv_info_2_1 is then shown.
                        correctBg.setVisibility(View.INVISIBLE);
                        question.cancelAnimation();
                        getTextTag(0.37814167862225334, 0.8748438686060422);
                        question.setVisibility(View.GONE);
                        findViewById(R.id.tv_info_2_1).setVisibility(View.VISIBLE);
                        final ScaleAnimation animation1 = new ScaleAnimation(
                                1.0f, 1.1f, // 开始和结束时的X方向比例
                                1.0f, 1.1f, // 开始和结束时的Y方向比例
                                Animation.RELATIVE_TO_SELF, 0.5f, // 缩放中心X相对于View的位置，0.5表示在中间
                                Animation.RELATIVE_TO_SELF, 0.5f // 缩放中心Y相对于View的位置，0.5表示在中间
                        );
                        playScaleStep(0.21248136992773015, 0.64807683F, 4649135979947991808L);
                        // No repeat count is set, so the reverse mode adds no return pass; the
                        // pulse plays one 500 ms growth to 110% around the view centre.
                        animation1.setRepeatMode(Animation.REVERSE);
                        animation1.setInterpolator(new LinearInterpolator());
                        animation1.setDuration(500);
                        findViewById(R.id.ll_question).startAnimation(animation1);
                        getRepeatCount(0.6163141046957558, 8824905657289588180L, "pebt");
                        // Waits 1500 ms, then passes the amount under "withdraw", the key
                        // AnswerResultAndWithdrawActivity reads, and finishes this page so the
                        // quiz is not left behind it.
                        handler.postDelayed(() -> {
                            startActivity(new Intent(activityRef.get(), AnswerResultAndWithdrawActivity.class)
                                    .putExtra("withdraw", npWithdraw));
                            playScaleStep(0.1055939057005214, 0.30498582F, -1200502247591981187L);
                            finish();
                        }, 1500);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    // These listener helpers ignore their arguments; their results are discarded.
                    public static String getTextTag(double ratio1, double ratio2) {
                        return "skk";
                    }

                    public static void playScaleStep(double step1, float step2, long step3) {
                    }

                    public static int getRepeatCount(double threshold1, long threshold2, String threshold3) {
                        return 1718011470;
                    }
                });
        shouldSkip();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_question_guide;
    }

    @Override
    public boolean shouldOverridePendingTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//屏蔽返回键
            return true;
        }
        computeAnimValue(1375051859360669649L, 5091130284486114472L, "pxbope", 0.04799205F);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(@Nullable @AttrsSource Bundle savedInstanceState) {
        // A missing or non-positive amount ends the page before any view is wired or event
        // reported.
        int npWithdraw = getIntent().getIntExtra("npWithdraw", 0);
        resetViews();
        if (npWithdraw <= 0) {
            finish();
            return;
        }
        computeAnimValue(6521537770533605352L, -6720022624523503732L, "lbyseku", 0.09271115F);
        setTextById(R.id.tv_money, MoneyUtils.formatAmount(npWithdraw) + "元");
        final ImageView correctBg = findViewById(R.id.iv_correct);
        final ImageView wrongBg = findViewById(R.id.iv_wrong);
        final LottieAnimationView handClick = findViewById(R.id.lv_hand_click);
        final LottieAnimationView question = findViewById(R.id.lv_question);
        computeAnimValue(3082099063629954358L, -8426490571863569008L, "jes", 0.66454595F);
        // The seven texts restyled in onAnswerCorrect; tv_info_2_1 is among them and is also made
        // visible there.
        final TextView[] mTexts = new TextView[7];
        mTexts[0] = findViewById(R.id.tv_info_1);
        mTexts[1] = findViewById(R.id.tv_info_2_1);
        mTexts[2] = findViewById(R.id.tv_info_2_2);
        computeAnimValue(-5624258236654991293L, -3606428769031458223L, "mkye", 0.4341678F);
        mTexts[3] = findViewById(R.id.tv_info_2_3);
        mTexts[4] = findViewById(R.id.tv_info_2_4);
        mTexts[5] = findViewById(R.id.tv_info_3);
        mTexts[6] = findViewById(R.id.tv_info_4);
        computeAnimValue(-5253524386518920937L, 3095490599896933472L, "fnrodu", 0.9639759F);
        RotateAnimation rotateAnimation = new RotateAnimation(
                -15, 15, // 起始和结束角度
                Animation.RELATIVE_TO_SELF, 0.5f, // 旋转中心 X，相对于View的位置，这里为中心
                Animation.RELATIVE_TO_SELF, 0.5f); // 旋转中心 Y，相对于View的位置，这里为中心
        rotateAnimation.setRepeatMode(Animation.REVERSE); // 设置动画重复模式，这里是反向播放
        rotateAnimation.setRepeatCount(2); // 设置重复次数，这里重复 2 次
        rotateAnimation.setDuration(150); // 设置动画持续时间，这里持续 150 毫秒
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // With two reverse repeats, each tap runs three 150 ms passes between -15 and 15 degrees,
        // about 450 ms in all. Nothing else changes, so only the correct answer moves the flow on.
        QfqFunctionUtil.setClickEvent(wrongBg, () -> {
            wrongBg.startAnimation(rotateAnimation);
            resetViews();
        });
        resetViews();
        // The tap handler captures the views and the amount, so onAnswerCorrect works without any
        // fields.
        QfqFunctionUtil.setClickEvent(correctBg, () -> onAnswerCorrect(handClick, question, correctBg, mTexts, npWithdraw));
        resetViews();
        reportEvent("答题");
    }

    /**
     * These static helpers ignore their arguments and return fixed values or nothing; every call
     * in this class discards the result.
     */
    public static float computeAnimValue(long p1, long p2, String s, float p3) {
        return 0.903332F;
    }

    public static boolean shouldSkip() {
        return false;
    }

    public static void resetViews() {
    }
}
