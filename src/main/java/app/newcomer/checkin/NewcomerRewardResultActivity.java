/*
 * Newcomer red-packet result dialog built on CountdownActivity. It supplies the layout, the
 * countdown text and the final button text, and hides the countdown view once the result is shown.
 */
package app.newcomer.checkin;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import annotation.AttrsSource;

import app.checkin.ui.CountdownActivity;
import cn.talrolor.promotion.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人红包结果
 */
public class NewcomerRewardResultActivity extends CountdownActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getFinalText() {
        return "收下红包";
    }

    @Override
    public String formatCountdown() {
        // For example, 3 remaining seconds gives "红包到账中(3s)".
        return String.format("红包到账中(%ds)", remainingSeconds);
    }

    @Override
    public void showResult() {
        super.showResult();
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public void initViews(@Nullable @AttrsSource Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::closeDialog);
    }

    private void closeDialog() {
        // Clicks finish the dialog only once remainingSeconds is below zero; earlier clicks do
        // nothing.
        if (remainingSeconds < 0) {
            finish();
        }
    }
}
