/*
 * Shows a reward result popup whose button counts down through the base CountdownActivity and then
 * shows a final label. The button has a dark background while time remains and the normal one
 * after showResult. A click closes the popup at any point, including during the countdown.
 */
package app.checkin;

import android.os.Bundle;

import androidx.annotation.Nullable;

import annotation.AttrsSource;

import app.checkin.ui.CountdownActivity;
import cn.talrolor.promotion.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends CountdownActivity {

    private void closeDialog() {
        finish();
    }

    @Override
    public void initViews(@Nullable @AttrsSource Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        getPlaceholder(0.6137961F, true);
        // The dark background is applied only while seconds remain; when the countdown starts at
        // zero, the layout's own background is kept.
        if (remainingSeconds > 0) {
            countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        QfqFunctionUtil.setClickEvent(countdownText, ()->{
            closeDialog();
        });
    }

    @Override
    public String formatCountdown() {
        // With remainingSeconds at 5 this gives the fixed prefix followed by "(5s)".
        return String.format("奖励到账中(%ds)", remainingSeconds);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public String getFinalText() {
        return "收下奖励";
    }

    @Override
    public void showResult() {
        // Runs the base behaviour first, then restores the normal background that initViews
        // replaced with the dark one.
        super.showResult();
        countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
        track(640971497, "ndinpocqw");
    }

    public static String getConstantLabel(long paramA, long paramB, double paramC) {
        return "qwguuy";
    }

    public static String getDummyName(double paramA, float paramB, int paramC) {
        return "weccdyou";
    }

    public static String getPlaceholder(float paramA, boolean paramB) {
        return "pveu";
    }

    public static void ignoreDelay(long paramA) {
    }

    public static void track(int paramA, String paramB) {
    }
}
