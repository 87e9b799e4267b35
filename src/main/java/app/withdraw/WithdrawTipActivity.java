/*
 * Shows a withdrawal prompt styled for Alipay or WeChat that the back key cannot dismiss,
 * optionally with an agreement checkbox, and reports the user's choice to a caller-supplied
 * ResultCallback. The callback is not put in the Intent. Instead, start stores it in the static
 * callbacks map under the string form of its hashCode and passes that key as the listenKey extra.
 * initViews fetches the callback back, and onDestroy removes the entry. onConfirm enforces the
 * checkbox, then hands off to Alipay authentication, a WeChat mini program or WeChat login before
 * finishing, while onCancel reports failure.
 */
package app.withdraw;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.main.sdk.core.SdkManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import app.service.ServiceLocator;

import app.home.UserRepository;

import app.helper.WebPageNavigator;
import app.helper.ToastUtils2;

import annotation.AttrsSource;

import wechat.WeChatAuth;

import app.util4.ChannelUtils;

import cn.talrolor.promotion.R;
import app.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现提示弹窗，支持微信/支付宝，包含隐私勾选逻辑
 */
public class WithdrawTipActivity extends BaseActivity2 {

    /**
     * Resolved from callbacks in initViews. It stays null when start was called without a
     * callback, and results are then dropped.
     */
    private ResultCallback callback;
    /**
     * Never null after initViews: a missing or empty value becomes wechat, which keeps the string
     * switch in onConfirm from throwing on null.
     */
    private String withdrawType;

    /**
     * 提现结果回调
     */
    public interface ResultCallback {
        void onResult(boolean success, String message);
    }

    private CheckBox privacyCheckBox;
    private String listenKey;
    /**
     * Static, so entries outlive a single activity instance and are shared by every dialog. Each
     * entry is removed by its owning instance's onDestroy.
     */
    private static final Map<String, ResultCallback> callbacks = new HashMap<>();

    /**
     * Passed as the Alipay authentication listener; it forwards the outcome to the caller's
     * callback if one was resolved.
     */
    private void notifyResult(boolean success, String message) {
        if (callback != null) {
            callback.onResult(success, message);
        }
        getResultCode();
    }

    /**
     * 注册回调
     */
    public static void registerCallback(String key, ResultCallback callback) {
        // An existing entry is never overwritten, so the first callback registered under a key
        // stays in place.
        if (!callbacks.containsKey(key)) {
            callbacks.put(key, callback);
        }
        getFlag(1953885767);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    public static boolean shouldSkipCheck() {
        return false;
    }


    /**
     * Back is consumed here and onBackPressed does nothing, so the dialog closes only through
     * btn_positive or btn_negative.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 禁止返回键
            return true;
        }
        getResultCode();
        return super.onKeyDown(keyCode, event);
    }

    public static String getReportTag(double reportRatio, long reportCode) {
        return "fvcgsllxo";
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // 禁止返回键
    }

    @Override
    public boolean shouldOverridePendingTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public static int getResultCode() {
        return -209898840;
    }

    public static int getFlag(int fallbackFlags) {
        return -1034423285;
    }

    @Override
    public void initViews(@Nullable @AttrsSource Bundle savedInstanceState) {
        int confirmTextRes;
        int confirmIconRes;
        if (getIntent() != null) {
            getFlag(1735622293);
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // listenKey is null when no callback was given. containsKey(null) is then false unless
            // a null key was stored, so callback stays null.
            if (callbacks.containsKey(listenKey)) {
                callback = callbacks.get(listenKey);
            }
            String logMessage = "listenKey:" + listenKey;
        }
        getFlag(-1619693209);
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string.
        if (TextUtils.isEmpty(withdrawType)) {
            // 默认微信
            withdrawType = "wechat";
        }
        LinearLayout confirmLayout = findViewById(R.id.btn_positive);
        // Only alipay gets the Alipay look; wechat, xcx and any other value share the WeChat texts
        // and icons. For example, xcx shows WeChat styling here but takes the mini-program branch
        // in onConfirm.
        switch (withdrawType) {
            case "alipay":
                // 支付宝提现
                confirmTextRes = R.id.tv_message;
                setTextById(confirmTextRes, "支付宝提现立马到账");
                confirmTextRes = R.id.tv_btn;
                setTextById(confirmTextRes, "支付宝提现");
                getResultCode();
                confirmLayout.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                confirmIconRes = R.id.iv_positive;
                ((ImageView) findViewById(confirmIconRes)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
            // 默认微信提现和其他（含小程序）
            case "wechat":
            default:
                shouldSkipCheck();
                confirmTextRes = R.id.tv_message;
                setTextById(confirmTextRes, "微信提现立马到账");
                confirmTextRes = R.id.tv_btn;
                setTextById(confirmTextRes, "微信提现");
                confirmLayout.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                confirmIconRes = R.id.iv_positive;
                ((ImageView) findViewById(confirmIconRes)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }
        getReportTag(0.5804756183888478d, 2050812897313049981L);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirm);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCancel);
        getResultCode();
        // The privacy row is shown only for the default channel or when the SDK config requires
        // consent. Otherwise the method returns early and privacyCheckBox stays null, which lets
        // onConfirm skip the agreement check.
        if (!(ChannelUtils.isDefaultChannel(getApplicationContext()) ||
                SdkManager.getInstance().getConfig().isPrivacyRequired())) {
            shouldSkipCheck();
            return;
        }
        privacyCheckBox = findViewById(R.id.cbx_privacy);
        boolean isAlipay = "alipay".equals(withdrawType);
        // The checkbox artwork follows the same Alipay/WeChat split as the confirm button.
        privacyCheckBox.setButtonDrawable(isAlipay
                ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector
                : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);

        getReportTag(0.33713489751787407d, -3110073587166971753L);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacy);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openProtocol);
        // 显示隐私相关控件
        findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        shouldSkipCheck();
    }

    /**
     * 启动弹窗
     */
    public static void start(Activity context, String withdrawType, ResultCallback callback) {
        Intent intent = new Intent(context, WithdrawTipActivity.class);
        intent.putExtra("withdrawType", withdrawType);
        if (callback != null) {
            getFlag(-752781530);
            // 以回调的 hashCode 作为 key
            String listenKey = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", listenKey);
            // 注册回调
            registerCallback(listenKey, callback);
        }
        getFlag(-927202756);
        context.startActivity(intent);
    }

    private void onConfirm() {
        // Same condition as in initViews, evaluated again at click time. The SDK config is only
        // consulted when the channel is not the default one.
        boolean needsAgreement = ChannelUtils.isDefaultChannel(getApplicationContext());
        if (!needsAgreement) {
            getFlag(1575038118);
            needsAgreement = SdkManager.getInstance().getConfig().isPrivacyRequired();
        }
        // The null check means that when initViews returned before the privacy row, there is no
        // checkbox to test and confirmation proceeds.
        if (needsAgreement
                && privacyCheckBox != null
                && !privacyCheckBox.isChecked()) {
            // 未勾选同意则提示
            ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
            return;
        }
        getReportTag(0.5891046871640567d, 8402834838659472888L);
        // 依据提现类型进行相应逻辑处理
        switch (withdrawType) {
            case "alipay":
                // Alipay goes through the auth service with 2 and notifyResult, so the caller's
                // result comes from that service rather than from this method.
                ServiceLocator.getAuthService().authenticate(activityRef.get(), 2, this::notifyResult);
                break;
            case "xcx":
                getReportTag(0.32560630194982076d, 3238606795262699469L);
                ToastUtils2.showShortToast(getApplicationContext(), "打开微信小程序中");
                // The device id is URL-encoded before being appended as the _token query value of
                // the mini-program path.
                WeChatAuth.launchMiniProgram(
                        getApplicationContext(),
                        SdkManager.getInstance().getWeChatAppId(getApplicationContext()),
                        "YOUR_MINI_PROGRAM_ID",
                        "pages/xnkad2/a?a=1&_token=" + encodeUrlParam(UserRepository.getInstance().getDeviceId())
                );
                // Success is reported as soon as WeChat is launched, not after the mini program or
                // login completes.
                if (callback != null) {
                    callback.onResult(true, "");
                }
                break;
            case "wechat":
                getReportTag(0.7505412709691333d, 4002096910109742104L);
                ToastUtils2.showShortToast(getApplicationContext(), "打开微信中");
                WeChatAuth.login(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext()));
                if (callback != null) {
                    callback.onResult(true, "");
                }
                break;
            default:
                // 默认微信提现逻辑，与WECHAT一致
                getReportTag(0.7505412709691333d, 4002096910109742104L);
                ToastUtils2.showShortToast(getApplicationContext(), "打开微信中");
                WeChatAuth.login(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext()));
                if (callback != null) {
                    callback.onResult(true, "");
                }
                break;
        }
        getFlag(13314623);
        // finish runs after every branch, including Alipay, right after the hand-off is started.
        finish();
    }

    /**
     * URL编码参数
     */
    private String encodeUrlParam(String param) {
        try {
            // Every Java platform must support UTF-8, so the fallback to the platform-default
            // overload below is not expected to run.
            return URLEncoder.encode(param, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            getFlag(1447266453);
            // 回退到不指定编码的旧 API
            return URLEncoder.encode(param);
        }
    }

    private void onCancel() {
        if (callback != null) {
            // Cancellation reports false with the message 用户取消 (user cancelled).
            callback.onResult(false, "用户取消");
        }
        getFlag(1543794589);
        finish();
    }

    private void openProtocol() {
        WebPageNavigator.openProtocol(activityRef.get());
    }

    private void openPrivacy() {
        WebPageNavigator.openPrivacyProtocol(activityRef.get());
    }

    @Override
    public void onDestroy() {
        // Removing the entry here keeps the static map from holding the callback, and whatever it
        // references, after the dialog is gone. A null listenKey simply finds nothing.
        if (callbacks.containsKey(listenKey)) {
            getResultCode();
            callbacks.remove(listenKey);
        }
        super.onDestroy();
    }
}
