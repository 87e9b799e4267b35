/*
 * Shows the amount from the reward extra, asks the user to verify through the auth service and
 * reports back to the starting activity through its result. A successful verification sets
 * RESULT_OK and finishes, and the close button sets RESULT_CANCELED and finishes. A failed
 * verification only records the failure and shows a toast, keeping the screen open for another
 * try.
 */
package app.withdraw.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

import annotation.AttrsSource;

import app.ui.base.BaseActivity2;
import cn.talrolor.promotion.R;

import app.helper.ToastUtils2;

import app.service.RewardAdService;
import app.service.ServiceLocator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawFailureActivity extends BaseActivity2 {

    public static void logStep(String step, String tag, String color) {
    }

    /**
     * Called back by authenticate. On success the OK result is set before finish, so the caller
     * receives it and goes on to submit the withdrawal.
     */
    private void onVerifyResult(boolean success, String errorMsg) {
        if (success) {
            trackEvent2("success");
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            logStep("tbnhvpgml", "xyhbdljnd", "qjtgcbj");
            trackEvent2("fail");
            ToastUtils2.showShortToast(errorMsg);
        }
    }

    private void onCloseClick() {
        setResult(Activity.RESULT_CANCELED);
        logStep("xbdpiwn", "slkedrxk", "ddm");
        finish();
    }
    private void trackEvent2(String action) {
        QfqStatistics.create("daywithdraw")
                .params("daywithdraw_bind",action)
                .send();
        logStep("agm", "qlssc", "dtc");

    }

    /**
     * If ServiceLocator returns no auth service, the click is only recorded and nothing else
     * happens. Otherwise authenticate runs with type 2 and reports to onVerifyResult.
     */
    private void onConfirmClick() {
        trackEvent2("click");
        logStep("ddleaablu", "plwpuptdrt", "wcyxjj");
        RewardAdService authService = ServiceLocator.getAuthService();
        if (authService != null) {
            authService.authenticate(activityRef.get(), 2, this::onVerifyResult);
        }
        logStep("ncmir", "bkaavcereb", "wmpyv");
    }
    @Override
    public boolean shouldOverridePendingTransition() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed so the dialog can only be left through its buttons
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onBackPressed() {

    }
    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
    @Override
    public void initViews(@Nullable @AttrsSource Bundle savedInstanceState) {
        // A missing extra gives 0. BigDecimal.valueOf uses the double's shortest text, and
        // stripping zeros before toPlainString turns 1.0 into 1 and 10.0 into 10, while 0.5 stays
        // 0.5.
        double reward = getIntent().getDoubleExtra("reward", 0);
        setTextById(R.id.tv_info, BigDecimal.valueOf(reward).stripTrailingZeros().toPlainString());
        logStep("mylyl", "fgvdwhmt", "qauc");

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        logStep("sjq", "rhybkivr", "jeooutaje");

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClick);
        logStep("mqwh", "mhvmmtnat", "gpoftf");
        trackEvent2("show");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw_failure;
    }
}
