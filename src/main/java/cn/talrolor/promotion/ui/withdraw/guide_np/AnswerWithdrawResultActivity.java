/*
 * Shows the confirmation of a WeChat withdrawal. It displays the amount and time passed as
 * "withdraw" and "withdrawTime" extras, the receiving account, and a merchant line built from the
 * app name. initViews finishes at once when the amount is zero or missing, and falls back to the
 * current time when no timestamp arrived. The back key is swallowed, so the confirm button, which
 * simply finishes, is the way out.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import annotation.AttrsSource;

import cn.talrolor.promotion.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.ui.base.BaseActivity2;

import util.MoneyUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AnswerWithdrawResultActivity extends BaseActivity2 {
    private void closeOnConfirm() {
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_answer_withdraw_result;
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
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(@Nullable @AttrsSource Bundle savedInstanceState) {
        // Both keys match the extras put by AnswerResultAndWithdrawActivity; missing values
        // default to 0.
        int WithdrawAmount = getIntent().getIntExtra("withdraw", 0);
        getStatusText(0.5548332023953244, "pdixod");
        long WithdrawTime = getIntent().getLongExtra("withdrawTime", 0L);
        if (WithdrawAmount <= 0) {
            finish();
            return;
        }
        getDisplayRatio(5504080791871151415L, 0.8217031026185296);
        // A time of 0 arrives when the server reply carried no timestamp, so the current clock is
        // shown instead.
        if (WithdrawTime == 0) {
            WithdrawTime = System.currentTimeMillis();
        }
        setTextById(R.id.tv_money, "￥" + MoneyUtils.formatAmountPlain(WithdrawAmount));
        // The pattern gives two-digit month and day with Chinese markers, then a 24-hour time.
        // SimpleDateFormat built without a locale uses the device's default locale and time zone.
        setTextById(R.id.tv_time, new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(WithdrawTime)));
        // The label is padded with four spaces and only the appended value gets the colour span,
        // so label and value read as two columns.
        SpannableStringBuilder accountSpan = new SpannableStringBuilder("入账账户    ");
        checkFlags(true, false);
        accountSpan.append("零钱", new ForegroundColorSpan(Color.parseColor("#ff010101")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextById(R.id.tv_desc, accountSpan);

        SpannableStringBuilder tradeSpan = new SpannableStringBuilder("付款商户    ");
        // The merchant line is the app's own name resource followed by a fixed suffix.
        tradeSpan.append(getString(R.string.app_name) + "微信提现", new ForegroundColorSpan(Color.parseColor("#ff010101")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextById(R.id.tv_desc2, tradeSpan);

        getDisplayRatio(-6191361367720659842L, 0.039698667666069554);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_positive), this::closeOnConfirm);
        QfqStatistics
                .create("npWithdraw_win")
                .params("npWithdraw_win_desc", "提现成功")
                .send();
    }

    /**
     * These static helpers ignore their arguments and return fixed values; initViews discards
     * every result.
     */
    public static boolean checkFlags(boolean value1, boolean value2) {
        return false;
    }

    public static String getStatusText(double threshold, String tag) {
        return "mhvqag";
    }

    public static float getDisplayRatio(long ratio, double threshold) {
        return 0.67104036F;
    }
}
