/*
 * Shows the outcome of a withdrawal from the success and optional errorMsg extras. Success gets
 * fixed texts, and a failure without a message gets a fallback text. Both buttons finish the
 * screen, and the overridden finish then runs the check-in that WithdrawDayActivity leaves to this
 * screen after a submission.
 */
package app.withdraw.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import annotation.AttrsSource;

import app.ui.base.BaseActivity2;
import cn.talrolor.promotion.R;
import app.checkin.manager.CheckInManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawResultActivity extends BaseActivity2 {

    private void onCloseClick() {
        finish();
    }

    private void onConfirmClick() {
        finish();
    }
    @Override
    public boolean shouldOverridePendingTransition() {
        return true;
    }

    /**
     * Every exit path goes through here, so CheckInManager.checkIn runs whenever this screen
     * closes. It is passed autoCheckin of the current data, or false when there is none.
     */
    @Override
    public void finish() {
        super.finish();
        CheckInManager.getInstance().checkIn(activityRef.get(),
                CheckInManager.getInstance().getCurrentData() != null
                        && CheckInManager.getInstance().getCurrentData().autoCheckin);
        computeToken(0.1383944851703136, -3314207999288019159L, 0.17638939588878877);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed so the dialog can only be left through its buttons
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        computeToken(0.9633919235551733, -6937024888239312692L, 0.4745440731848679);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onBackPressed() {

    }
    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
    public static boolean checkFlag(long salt, boolean flag, String data) {
        return false;
    }

    public static void logMetrics(int op, long data, float opacity, float noise) {
    }

    public static long computeToken(double a, long b, double c) {
        return -4555318133641294186L;
    }

    public static void logResult(long op, int data, boolean ignored, String size) {
    }
    @Override
    public void initViews(@Nullable @AttrsSource Bundle savedInstanceState) {
        // A missing success extra counts as failure, so the screen falls back to the failure
        // texts.
        boolean success = getIntent().getBooleanExtra("success", false);
        String errorMsg = getIntent().getStringExtra("errorMsg");
        checkFlag(-5701619476853744390L, false, "tte");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClick);
        if (success) {
            setTextById(R.id.tv_title, "提现成功");
            logResult(2628340061650373876L, 1851877373, false, "innafwggs");
            setTextById(R.id.tv_desc, "提款将在1-3个工作日入账您的\n支付宝账号！");
        } else {
            setTextById(R.id.tv_title, "提现失败");
            // TextUtils.isEmpty treats a null and an empty message alike, so either one shows the
            // fixed fallback text instead of an empty description.
            setTextById(R.id.tv_desc, TextUtils.isEmpty(errorMsg) ? "请求异常,请稍后再试" : errorMsg);
        }
        WithdrawResultActivity.logMetrics(-2074373199, 4442673465651707604L, 0.048057377F, 0.7563219F);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw_result;
    }
}
