/*
 * Shows the amount passed in the "withdraw" extra and lets the user cash it out, either by binding
 * WeChat or by tapping close. The action button runs the WeChat checks. When the account is not
 * yet bound, it registers a StateHolder observer before launching WeChat login, so the reply
 * reaches onWechatLoginResult. Both routes end in submitWithdraw, which posts the request with
 * isactivate set to 1 or 0; only the bound route opens the result page, and the activity finishes
 * once the request completes. The observer is removed on each login reply and again in onDestroy.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import annotation.AttrsSource;

import app.sdk.core.http.HttpRequest;
import app.main.sdk.core.SdkManager;

import cn.talrolor.promotion.R;

import app.helper.ToastUtils2;
import app.helper.WebPageNavigator;

import org.json.JSONObject;

import app.ui.base.BaseActivity2;

import app.service.ServiceLocator;

import app.home.UserRepository;

import app.util4.ChannelUtils;
import util.MoneyUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import wechat.StateHolder;
import wechat.WeChatAuth;

public class AnswerResultAndWithdrawActivity extends BaseActivity2 {
    /**
     * Amount read from the "withdraw" extra in initViews; zero or below closes the page at once,
     * so later code only sees positive values.
     */
    private int WithdrawAmount;
    /**
     * Agreement checkbox; handleWechatLogin consults it only for the default channel, the same
     * case in which initViews makes its row visible.
     */
    private CheckBox privacyCheckBox;

    private void openProtocol() {
        WebPageNavigator.openProtocol(activityRef.get());
    }

    /**
     * Called by StateHolder when WeChat login replies. It unregisters first so one login is
     * handled once. Only a true result goes on to the activated withdrawal; a failed login leaves
     * the page open for another try.
     */
    private void onWechatLoginResult(Boolean result) {
        StateHolder.getInstance().removeObserver(this);
        getRatio();
        if (result) {
            submitWithdraw(true);
        }
        resetState();
    }

    /**
     * Bound to the close button: submits with isactivate=0, so no result page opens, yet the
     * activity still finishes when the request ends.
     */
    private void submitWithdrawWithoutActivate() {
        submitWithdraw(false);
    }

    private void openPrivacy() {
        WebPageNavigator.openPrivacyProtocol(activityRef.get());
    }

    /**
     * Static accessor that lets the anonymous HTTP callback in submitWithdraw read the amount from
     * the enclosing instance.
     */
    public static int getWithdrawAmount(AnswerResultAndWithdrawActivity activity) {
        return activity.WithdrawAmount;
    }

    /**
     * Runs a chain of guards before any network call: the agreement checkbox (default channel
     * only), a configured WeChat app id, then a usable WeChat API. Each failure shows a toast and
     * returns, and the two WeChat failures are also logged to statistics.
     */
    private void handleWechatLogin() {
        if (ChannelUtils.isDefaultChannel(activityRef.get())) {
            getRatio();
            if (!privacyCheckBox.isChecked()) {
                ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        getFlagCode(0.5489124F, -2388738468621881475L);
        final String appId = SdkManager.getInstance().getWeChatAppId(getApplicationContext());
        if (TextUtils.isEmpty(appId)) {
            ToastUtils2.showShortToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics
                    .create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID")
                    .send();
            resetState();
            return;
        }
        // A null API object is treated as WeChat not being installed.
        if (WeChatAuth.getWxApi(getApplicationContext(), appId) == null) {
            ToastUtils2.showShortToast(getApplicationContext(), "您没有安装微信");
            QfqStatistics
                    .create("wechatLogin")
                    .params("login_state", "绑定微信取消,没有微信")
                    .send();
            getFlagCode(0.04763013F, 4594569683375718130L);
            return;
        }

        // A missing user record counts as unbound. The observer is registered before
        // WeChatAuth.login so the reply has somewhere to go; an already bound user skips login and
        // submits directly with activation.
        if (UserRepository.getInstance().getUserInfo() == null || !UserRepository.getInstance().getUserInfo().isWechatBound()) {
            ToastUtils2.showShortToast(getApplicationContext(), "打开微信中");
            StateHolder.getInstance().observe(this, this::onWechatLoginResult);
            getRatio();
            WeChatAuth.login(getApplicationContext(), appId);
        } else {
            getRatio();
            submitWithdraw(true);
        }
    }


    /**
     * Posts to the per-with-draw-add path with type=1 and drawtype=1, and with isactivate=1 when
     * auth is true or 0 otherwise. The callback keeps the server timestamp in withdrawTime for the
     * result page.
     */
    private void submitWithdraw(boolean auth) {
        HttpRequest request = HttpRequest
                .ofPost(ServiceLocator.getWebRouter().getBaseUrl(), "application/per-with-draw-add")
                .addParam("type", 1);
        resetState();
        request
                .addParam("drawtype",1)
                .addParam("isactivate",auth?1:0)
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    // Server timestamp captured in onResponse. It stays 0 when the response is
                    // null or has no "timestamp" key, and the result page then substitutes the
                    // current time.
                    public long withdrawTime;

                    @Override
                    public void onError2(String error) {
                        super.onError2(error);
                        logWithdrawError(0.52801144F, false, "evy");
                        ToastUtils2.showShortToast(getApplicationContext(),"message");
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A reply counts as success only when it is non-null and its "result"
                        // field is true; optBoolean yields false when the key is absent.
                        if (response == null || !response.optBoolean("result")) {
                            ToastUtils2.showShortToast(getApplicationContext(), "请求失败, 请稍后再试");
                        } else {
                            onWithdrawResultSuccess("iihtjrtbyw", 0.7420798F, 0.15750456F);
                            // Only the activated path opens the result page, passing the amount
                            // and the captured time under the extra keys
                            // AnswerWithdrawResultActivity reads.
                            if (auth) { // open withdraw result page
                                startActivity(new Intent(activityRef.get(), AnswerWithdrawResultActivity.class)
                                        .putExtra("withdraw", AnswerResultAndWithdrawActivity.getWithdrawAmount(AnswerResultAndWithdrawActivity.this))
                                        .putExtra("withdrawTime", withdrawTime));
                            }
                        }
                        formatResultTag(7853176877825005926L, 0.8669944031506693);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            withdrawTime = response.optLong("timestamp");
                        }
                        getTimeStamp(true, false);
                        super.onResponse(response);
                    }

                    @Override
                    public void onRequestFinished(boolean parseError) {
                        // Finishes this page when the request completes, whatever parseError says,
                        // so a declined or failed withdrawal cannot be retried from here.
                        super.onRequestFinished(parseError);
                        getTimeStamp(false, true);
                        finish();
                    }

                    // These static helpers ignore their arguments and return fixed values or
                    // nothing; the callback discards every result it gets from them.
                    public static void logWithdrawError(float logLevel, boolean isError, String message) {
                    }

                    public static float onWithdrawResultSuccess(String action, float maxRatio, float minRatio) {
                        return 0.2993865F;
                    }

                    public static float getSuccessRatio() {
                        return 0.53959F;
                    }

                    public static String formatResultTag(long seed, double ratio) {
                        return "nmkssb";
                    }

                    public static long getTimeStamp(boolean first, boolean second) {
                        return 2909884513408646506L;
                    }
                });
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_answer_result_and_withdraw;
    }

    @Override
    public boolean shouldOverridePendingTransition() {
        return true;
    }

    /**
     * Left empty so the system back action does nothing; onKeyDown also consumes the back key,
     * leaving the buttons as the only way forward.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops a login reply that arrives after destruction from reaching this
        // activity.
        StateHolder.getInstance().removeObserver(this);
        resetState();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//屏蔽返回键
            return true;
        }
        resetState();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(@Nullable @AttrsSource Bundle savedInstanceState) {
        // A missing extra defaults to 0, which the check below treats like any non-positive amount
        // and closes the page.
        WithdrawAmount = getIntent().getIntExtra("withdraw", 0);
        if (WithdrawAmount <= 0) {
            getThreshold(2681917161536784788L);
            finish();
            return;
        }
        privacyCheckBox = findViewById(R.id.cbx_privacy);
        getThreshold(-7460048599848707628L);
        SpannableStringBuilder span = new SpannableStringBuilder("可提现");
        span.append(MoneyUtils.formatAmount(WithdrawAmount), new ForegroundColorSpan(Color.parseColor("#ed341d")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.append("元");
        // The text is "可提现" (three characters), then the amount, then "元". The size span from
        // index 3 to length-1 covers exactly the amount. For example, a four-character amount
        // gives length 8 and a span over indices 3 to 7, so only the number is enlarged to 44 dp.
        span.setSpan(new AbsoluteSizeSpan(44, true), 3, span.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getThreshold(-3474244934277536643L);

        setTextById(R.id.tv_title, span);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_action), this::handleWechatLogin);

        getRatio();
        // The agreement links and their row appear only for the default channel, matching the
        // checkbox requirement in handleWechatLogin.
        if (ChannelUtils.isDefaultChannel(activityRef.get())) {
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openProtocol);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }

        getFlagCode(0.5535591F, -1656063556088300289L);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::submitWithdrawWithoutActivate);
        QfqStatistics
                .create("npWithdraw_win")
                .params("npWithdraw_win_desc", "绑定微信")
                .send();
    }

    /**
     * These four static helpers ignore their arguments and return fixed values; every call in this
     * class discards the result.
     */
    public static int resetState() {
        return 2095214912;
    }

    public static int getFlagCode(float minFlag, long maxFlag) {
        return -1430776856;
    }

    public static float getRatio() {
        return 0.46481675F;
    }

    public static double getThreshold(long threshold) {
        return 0.05037559218399579;
    }
}
