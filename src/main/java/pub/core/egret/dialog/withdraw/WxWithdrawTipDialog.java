/*
 * Shows an activity styled as a dialog that offers withdrawal through Alipay, a WeChat mini
 * program ("xcx") or WeChat, and reports the outcome through a ResultListener. show starts the
 * activity and keeps the callback in a static map under a key sent in the intent. initViews uses
 * that key to get the callback back and sets text, icons and an optional privacy-consent row for
 * the withdraw type. onConfirm or onCancel then notify the listener and finish, and onDestroy
 * drops the map entry. The back key is swallowed, so one of the two buttons must be pressed.
 */
package pub.core.egret.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import annotation.AttrsSource;

import app.ui.base.BaseActivity2;

import app.main.sdk.core.SdkManager;

import app.helper.ToastUtils2;
import app.helper.WebPageNavigator;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import pub.core.egret.R;

import app.service.ServiceLocator;

import app.home.UserRepository;

import app.util4.ChannelUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import wechat.WeChatAuth;

/**
 * 提现方式提示弹窗，支持微信、微信小程序和支付宝
 */
public class WxWithdrawTipDialog extends BaseActivity2 {

    /**
     * An Intent cannot carry a callback object, so callbacks wait here between show and initViews;
     * each entry lives until the dialog's onDestroy removes it.
     */
    private static final Map<String, ResultListener> pendingListeners = new HashMap<>();

    private String withdrawType;
    private String listenKey;
    private CheckBox privacyCheckBox;
    private ResultListener listener;

    public interface ResultListener {
        void onResult(boolean success, String message);
    }

    /**
     * Never overwrites: if two callbacks share a hash code, and so a key, the second is not stored
     * and the dialog calls the first one.
     */
    public static void register(String key, ResultListener callback) {
        if (!pendingListeners.containsKey(key)) {
            recordStat(845997917, 0.71255577f, 0.9178519577101243);
            pendingListeners.put(key, callback);
        }
    }

    /**
     * Percent-encodes a value for a query string, so "a b&c" becomes "a+b%26c". UTF-8 is a charset
     * every Java runtime must support, so the catch branch with the platform-default overload is
     * only a fallback.
     */
    private String encodeParam(String param) {
        String result;
        try {
            result = URLEncoder.encode(param, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            recordStat(1455553183, 0.71409464f, 0.2202375821109963);
            result = URLEncoder.encode(param);
        }
        return result;
    }


    /**
     * A null withdrawType is later treated as "wechat". A null callback means no listenKey extra
     * is sent, and the dialog runs without a listener.
     */
    public static void show(Activity context, String withdrawType, ResultListener callback) {
        Intent intent = new Intent(context, WxWithdrawTipDialog.class);
        trackClick();
        intent.putExtra("withdrawType", withdrawType);
        if (callback != null) {
            // The key is the decimal string of the callback's hashCode, e.g. a hash of 255 gives
            // "255".
            String key = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", key);
            trackClick();
            register(key, callback);
        }
        context.startActivity(intent);
    }

    /**
     * Left empty, and paired with onKeyDown below, so the back button cannot close the dialog.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // When show got no callback, listenKey is null; show never registers a null key, so
        // containsKey just returns false here.
        if (pendingListeners.containsKey(listenKey)) {
            pendingListeners.remove(listenKey);
        }
        // Only the map entry is removed; the listener field keeps its reference, which the Alipay
        // auth callback in onConfirm still uses after finish.
        recordStat(286707723, 0.4221614f, 0.09517080102935438);
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_wx_withdraw_tip;
    }

    @Override
    public void initViews(@Nullable @AttrsSource Bundle savedInstanceState) {
        if (getIntent() != null) {
            refreshState();
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // If no entry matches, listener stays null and every result below is silently dropped.
            if (pendingListeners.containsKey(listenKey)) {
                listener = pendingListeners.get(listenKey);
            }
            String str = "listenKey:" + listenKey;
        }
        LinearLayout linearLayout = findViewById(R.id.btn_positive);
        // Defaulting here also keeps withdrawType non-null for the switch in onConfirm, where a
        // string switch on null would throw NullPointerException.
        if (TextUtils.isEmpty(withdrawType)) {
            computeDelay(0.9459624906217342, 0.31578523f);
            withdrawType = "wechat";
        }
        // Only "alipay" has its own text and drawables; "xcx" and any other value share the WeChat
        // look.
        switch (withdrawType) {
            case "alipay":
                setTextById(R.id.tv_message, "支付宝提现立马到账");
                recordStat(468442641, 0.8499122f, 0.4423268174412158);
                setTextById(R.id.tv_btn, "支付宝提现");
                linearLayout.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
            default:
                refreshState();
                setTextById(R.id.tv_message, "微信提现立马到账");
                setTextById(R.id.tv_btn, "微信提现");
                linearLayout.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }

        trackClick();
        QfqFunctionUtil.setClickEvent(linearLayout, this::onConfirm);
        trackClick();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCancel);
        computeDelay(0.1692468426550816, 0.3441078f);
        // The consent row appears only on the default channel or once the SDK config reports
        // privacy accepted; otherwise privacyCheckBox stays null and onConfirm skips the tick
        // check.
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || SdkManager.getInstance().getConfig().isPrivacyAccepted()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType)
                ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector
                : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacyPolicy);
            recordStat(900000638, 0.13332927f, 0.6157967964791643);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openUserAgreement);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used as the Alipay auth callback, so the listener gets whatever success flag and message the
     * auth service reports.
     */
    private void dispatchResult(boolean success, String msg) {
        if (listener != null) {
            listener.onResult(success, msg);
        }
    }

    /**
     * Reports failure with a fixed cancel message before closing.
     */
    private void onCancel() {
        if (listener != null) {
            listener.onResult(false, "用户取消");
        }
        computeDelay(0.40538338321662193, 0.95192444f);
        finish();
    }

    /**
     * Recomputes the same condition initViews used to show the consent row, looking up the SDK
     * config only when the channel test fails. If the row is shown and unticked, a toast appears
     * and the dialog stays open.
     */
    private void onConfirm() {
        // 仅在显示隐私勾选框时校验是否已勾选
        boolean privacyShown = ChannelUtils.isDefaultChannel(getApplicationContext());
        if (!privacyShown) {
            refreshState();
            privacyShown = SdkManager.getInstance().getConfig().isPrivacyAccepted();
        }
        if (privacyShown && privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
            return;
        }
        recordStat(733497510, 0.65419006f, 0.14918861647342918);
        switch (withdrawType) {
            case "alipay":
                // The result arrives later through dispatchResult, after finish below has already
                // run.
                ServiceLocator.getAuthService().authenticate(activityRef.get(), 2, (success, msg) -> dispatchResult(success, msg));
                refreshState();
                break;
            case "xcx":
                ToastUtils2.showShortToast(getApplicationContext(), "打开微信小程序中");
                // The device id is URL-encoded into the page path's _token parameter. Success is
                // reported as soon as the launch call returns, not when the mini program finishes.
                WeChatAuth.launchMiniProgram(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext()), "YOUR_MINI_PROGRAM_ID", "pages/xnkad2/a?a=1&_token=" + encodeParam(UserRepository.getInstance().getDeviceId()));
                computeDelay(0.16705222923514818, 0.8749225f);
                if (listener != null) {
                    listener.onResult(true, "");
                }
                break;
            default:
                ToastUtils2.showShortToast(getApplicationContext(), "打开微信中");
                // As with the mini program, success with an empty message is reported right after
                // the login call, not after WeChat answers.
                WeChatAuth.login(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext()));
                recordStat(530950207, 0.4434753f, 0.6880851347971877);
                if (listener != null) {
                    listener.onResult(true, "");
                }
                break;
        }
        // Reached from every branch, so the dialog closes on each confirm that passes the consent
        // check.
        finish();
        trackClick();
    }

    /**
     * 隐私协议
     */
    private void openPrivacyPolicy() {
        WebPageNavigator.openPrivacyProtocol(activityRef.get());
    }

    /**
     * 用户协议
     */
    private void openUserAgreement() {
        WebPageNavigator.openProtocol(activityRef.get());
    }

    /**
     * Returns a constant whatever its arguments; callers discard it.
     */
    public static double computeDelay(double delay, float ratio) {
        return 0.605828120657009;
    }

    /**
     * Returns a constant for any offset, ratio and factor; callers discard it.
     */
    public static double recordStat(int offset, float ratio, double factor) {
        return 0.24314589604778658;
    }

    /**
     * Empty body, so calls to it have no effect.
     */
    public static void trackClick() {
    }

    /**
     * Returns a constant and reads no fields; callers ignore it.
     */
    public static double refreshState() {
        return 0.08677200085342573;
    }

    @Override
    public boolean shouldOverridePendingTransition() {
        return true;
    }

    /**
     * 0 is the Android color int for fully transparent.
     */
    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
