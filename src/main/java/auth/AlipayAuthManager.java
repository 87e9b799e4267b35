/*
 * Runs an Alipay account authorization and then sends the resulting auth code to the backend to
 * bind it. There are two entry points. loadAd has the backend sign an auth-code order string, runs
 * AuthTask.authV2 on a worker thread and reads the result in a main-thread Handler. authViaSdk
 * launches AlipaySdkLauncher with an OAuth URL and reads the result in onAuthResult. Both first
 * fetch and cache the Alipay app id and pid through preloadAd, which then calls the same entry
 * point again, chosen by bindFlow. The outcome reaches the caller through invokeCallback, which
 * reports only once per stored callback.
 */
package auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.reward.AdLoader;
import alipay.AlipaySdkLauncher;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * Once the app id has been fetched it stays on the instance, so later calls on the same manager
 * skip the lookup and go straight to authorization.
 */
public class AlipayAuthManager implements AdLoader {

    private final String tag = AlipayAuthManager.class.getSimpleName();
    /**
     * These hold the Alipay values read from the backend fields "aliPayId" and "pid". Inside
     * methods, the parameter named appId is the host app id sent as "_appid", and this.appId is
     * the Alipay one.
     */
    private String appId, pid;
    /**
     * Supplies the network loader, the host app id and the debug flag. While it is null, every
     * network step logs and returns without reporting to the callback.
     */
    private QfqSdkInfo sdkInfo;
    // 回调
    private AdCallback callback;
    // 是否绑定操作
    private boolean bindFlow;
    // 待签名参数
    private String signParams;

    /**
     * These are shared by all instances. Each startZfbAuth2 builds them anew, so the latest flow's
     * Activity, manager and callback get the result.
     */
    private static Runnable authRunnable;
    private static Handler resultHandler;


    @Override
    public void setSdkInfo(QfqSdkInfo info) {
        this.sdkInfo = info;
    }

    /**
     * 获取app_id, pid  auth-code 授权方式
     */
    @Override
    public void loadAd(Activity activity, String appId, int adType, AdCallback callback) {
        // Records which entry point preloadAd must call again after the app id arrives.
        bindFlow = true;
        this.callback = callback;
        // Tests the cached Alipay app id, not the appId parameter.
        if (TextUtils.isEmpty(this.appId)) {
            // 1. 请求接口 获取appId
            preloadAd(activity, appId, adType);
        } else {
            // 2. 已获取appId 直接进行sdk auth-code 授权
            startZfbAuth2(activity, callback);
        }
    }

    /**
     * 获取app_id, pid  auth-sdk 授权方式
     */
    @Override
    public void authViaSdk(Activity activity, String appId, int adType, AdCallback callback) {
        // Replaces any pending callback, so a result still due from an earlier call goes to this
        // callback instead.
        this.callback = callback;
        // 是否绑定
        bindFlow = false;
        if (TextUtils.isEmpty(this.appId)) {
            // 1. 请求接口 获取appId
            preloadAd(activity, appId, adType);
        } else {
            //拼接授权参数
            Map<String, String> params = new HashMap<>();
            // The URL carries the cached Alipay app id, with scope auth_user and state init.
            params.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + this.appId + "&scope=auth_user&state=init");
            // Built from the host appId parameter, for example "qfq_alipay_" followed by the
            // caller's id.
            String orderIn = "qfq_alipay_" + appId;
            AlipaySdkLauncher alipaySdkLauncherOne = new AlipaySdkLauncher(activity);
            // 拉起 Alipay SDK
            alipaySdkLauncherOne.launch(orderIn, AlipaySdkLauncher.AuthScene.AccountAuth, params,
                    ((code, msg, result) -> onAuthResult(activity, code, msg, result)), false);
        }
    }


    /**
     * 0. 第一步
     */
    @Override
    public void preloadAd(Activity activity, String appId, int adType) {
        // Returns without calling the callback, so the caller never gets a result in this case.
        if (sdkInfo == null) {
            Log.e(tag, " getThirdAppId()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            return;
        }

        // When the app id is already cached, nothing is requested and no entry point is called
        // again.
        if (TextUtils.isEmpty(this.appId)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("_appid", appId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, APPLICATION_ID, jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onErrorResponse(String message) {
                    Log.e(tag, "getThirdAppId 支付宝授权失败：" + message);
                    invokeCallback(false, "获取支付宝平台应用id失败");
                }

                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // Status 0 means success. Any other status, or a null response, goes
                        // through onErrorResponse so the caller sees the same failure text.
                        if (response != null && response.optInt("status") == 0) {
                            JSONObject model = response.optJSONObject("model");
                            // If "model" is missing, this line throws. The catch below then
                            // reports it as the same failure.
                            AlipayAuthManager.this.appId = model.optString("aliPayId");
                            AlipayAuthManager.this.pid = model.optString("pid");
                            if (!TextUtils.isEmpty(AlipayAuthManager.this.appId)) {
                                // this.appId is set at this point, so the entry point skips the
                                // fetch and goes straight to authorization, using the stored
                                // callback.
                                if (bindFlow) {
                                    loadAd(activity, appId, adType, callback);
                                } else {
                                    authViaSdk(activity, appId, adType, callback);
                                }
                            } else {
                                Log.e(tag, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                                invokeCallback(false, "支付宝平台应用id为空");
                            }
                        } else {
                            onErrorResponse("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onErrorResponse(e.getMessage());
                    }
                }

            });
        }
    }

    /**
     * 订单号
     */
    private static String createOrderNo() {
        // The date pattern gives 10 characters. Then the first 15 characters of that text joined
        // to a random int are kept. For example, "0314153045" plus "-123456789" gives
        // "0314153045-1234".
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        String orderNo = dateFormat.format(new Date());
        int i = new Random().nextInt();
        return (orderNo + i).substring(0, 15);
    }

    /**
     * 服务端
     * 1. 请求参数
     * 2. 生成待签名的字符串
     * 3. 根据RSA私钥对原内容进行签名
     * 4.生成签名字符串、追加至待签名字符串中
     */
    public void startZfbAuth2(Activity activity, AdCallback adCallback) {
        // Steps run in this order: build and sort the order parameters, have the backend sign
        // them, append the sign, and run AuthTask on a new thread. The Handler created at the end
        // of the method turns the AuthTask result into a bind request or a failure.
        if (sdkInfo == null) {
            Log.e(tag, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }
        // 1. 请求参数
        Map<String, String> params = buildAuthParams(createOrderNo(), true);
        // 2. 生成待签名的字符串
        String rawAuthInfo = signParams = buildQueryString(params);
        // 3. 待签名
        JSONObject jsonObject = new JSONObject();
        try {
            // "content" is the sorted, URL-encoded query string that is also held in signParams.
            // Here "_appid" is the host app id from sdkInfo, not the Alipay one.
            jsonObject.put("_appid", sdkInfo.getAppId());
            jsonObject.put("content", rawAuthInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(tag, "请求参数：" + jsonObject.toString());
        // Posted to the base URL for the current debug setting, joined with the SIGN path.
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), SIGN, jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String message) {
                Log.e(tag, "getThirdAppId 支付宝签名为空：" + message);
                invokeCallback(false, "获取支付宝签名为空");
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e(tag, "onResponse: sign" + response.toString());
                // 4. 获取签名信息
                try {
                    if (response != null && response.optInt("status") == 0) {
                        JSONObject model = response.optJSONObject("model");
                        String sign = model.optString("sign");
                        // When the sign is not empty, signParams becomes the signed order string,
                        // for example "app_id=...&target_id=...&sign=<sign>". The sign is appended
                        // exactly as returned and is not URL-encoded, unlike the other values.
                        if (!TextUtils.isEmpty(sign)) {
                            // 5. 生成签名字符串、追加至待签名字符串中
                            signParams += "&sign=" + sign;
                            Log.e(tag, "startZfbAuth()>> sign:" + signParams);
                            // authV2 waits for the user to finish in Alipay, so it runs off the
                            // main thread. The runnable reads signParams and resultHandler when it
                            // runs, not when it is created.
                            authRunnable = () -> {
                                // 5.1 构造AuthTask
                                AuthTask authTask = new AuthTask(activity);
                                // 5.2 调用拉起授权
                                Map<String, String> authResult = authTask.authV2(signParams, true);
                                // 5.3 把授权结果发往Hander
                                Message msg = new Message();
                                // The handler does not check what; it reads only obj as the result
                                // map.
                                msg.what = 0;
                                msg.obj = authResult;
                                resultHandler.sendMessage(msg);
                            };
                            new Thread(authRunnable).start();
                        } else {
                            Log.e(tag, " 支付宝授权失败：支付宝签名为空");
                            invokeCallback(false, "支付宝签名为空");
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }

            }
        });

        // Built on the main looper, so the parsing and the bind request that follows start on the
        // UI thread. Each call replaces the shared handler, so results reach the handler of the
        // latest call.
        resultHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // 6. 处理授权结果
                Map<String, String> result = (Map<String, String>) msg.obj;
                // 6.1 获取返回码
                String resultStatus = result.get("resultStatus");
                //6.2 解析返回结果
                String authCode = "";
                // An empty or missing resultStatus invokes nothing, and the callback stays
                // pending.
                if (!TextUtils.isEmpty(resultStatus)) {
                    String resultInfo = result.get("result");
                    // 判断resultStatus 为“9000”且result_code为“200”则代表授权成功
                    if (resultStatus.equals("9000")) {
                        // 6.3 授权成功
                        String[] resultValue = splitResult(resultInfo);
                        // Stays empty if no fragment mentions result_code, and an empty value
                        // leads to the "系统异常" failure below.
                        String resultCode = "";
                        for (String value: resultValue) {

                            // Each fragment is matched by contains and its value is taken after
                            // the first '='. For example, "auth_code=ABC" yields "ABC".
                            if (value.contains("result_code")) {
                                resultCode = value.split("=")[1];
                            } else if (value.contains("auth_code")) {
                                authCode = value.split("=")[1];
                            }
                        }
                        // 判断resultCode 为 “200”则代表授权成功
                        if (resultCode.equals("200")) {
                            // authCode is whatever the fragments gave, and it is "" when no
                            // auth_code fragment was present.
                            bindAlipay2(activity, authCode);
                        } else {
                            invokeCallback(false, "系统异常");
                        }
                    } else if (resultStatus.equals("6001")) {
                        // 6001 is reported as the user cancelling partway through.
                        invokeCallback(false, "用户中途取消");
                    } else {
                        invokeCallback(false, "系统异常");
                    }
                }
            }
        };

    }


    /**
     * 发送授权给自己的服务器进行绑定操作
     *
     * @param authCode
     */
    private void bindAlipay2(Activity activity, String authCode) {

        if (sdkInfo == null) {
            Log.e(tag, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }

        JSONObject json = new JSONObject();
        try {
            // The auth code is the only field the bind request sends.
            json.put("code", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 1. 发送授权请求，给自己的服务器
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), BIND_ALIPAY, json, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String message) {
                Log.e(tag, "bindAlipay 支付宝授权失败: " + message);
                invokeCallback(false, "绑定支付宝失败！");
            }

            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response != null) {
                        // With no pending callback, the status is not examined and the response is
                        // dropped.
                        if (callback != null) {
                            int status = response.optInt("status");
                            if (status == 0) {
                                invokeCallback(true, "支付宝绑定成功");
                            } else {
                                // A non-zero status is shown to the caller as "status：msg", for
                                // example "2：" followed by the backend message.
                                invokeCallback(false, status + "：" + response.optString("msg"));
                            }
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }


            }
        });

    }

    /**
     * Clears the callback after the first report, so any later report for the same flow is
     * dropped. For example, if reporting success throws, the catch calls onErrorResponse, whose
     * failure report is then ignored.
     */
    private void invokeCallback(boolean result, String message) {
        if (callback != null) {
            callback.onResult(result, message);
            callback = null;
        }
    }

    /**
     * Builds the fixed set of 13 order fields. target_id is the order number, sign_type is RSA2
     * when isRSA2 is true, and pid falls back to the fixed text shown when the fetched pid is
     * empty. The only caller passes true.
     */
    private Map<String, String> buildAuthParams(String orderId, boolean isRSA2) {

        Map<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        params.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        params.put("apiname", "com.alipay.account.auth");
        params.put("method", "alipay.open.auth.sdk.code.get");
        params.put("app_name", "mc");
        params.put("biz_type", "openservice");
        params.put("product_id", "APP_FAST_LOGIN");
        params.put("scope", "kuaijie");
        params.put("target_id", orderId);
        params.put("halfScreenAuth", "true");
        params.put("auth_type", "AUTHACCOUNT");
        params.put("sign_type", isRSA2 ? "RSA2" : "RSA");
        return params;
    }


    /**
     * Sorts the keys in natural String order and joins the encoded pairs with '&', with no
     * trailing '&'. The loop writes all pairs except the last, then the last one is appended. The
     * map must be non-empty. For example, {b=2, a=x y} becomes "a=x+y&b=2".
     */
    private String buildQueryString(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);

        StringBuilder query = new StringBuilder();
        for (int i = 0, size = keys.size() - 1; i < size; i++) {
            String key = keys.get(i);
            query.append(buildParam(key, params.get(key), true)).append("&");
        }
        final String key = keys.get(keys.size() - 1);
        query.append(buildParam(key, params.get(key), true));
        return query.toString();
    }

    /**
     * Only the value is encoded, and the key is written as given. UTF-8 is always supported in
     * Java, so the unencoded fallback in the catch does not run in practice.
     */
    private String buildParam(String key, String value, boolean needEncode) {

        StringBuilder pair = new StringBuilder();
        pair.append(key).append("=");

        if (needEncode) {
            try {
                pair.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                pair.append(value);
            }
        } else {
            pair.append(value);
        }
        return pair.toString();
    }

    /**
     * Writes one "key=>value" line per key, and returns the text "null" for a null bundle.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) return "null";

        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }


    // 去掉末尾字符后按 & 拆分
    private String[] splitResult(String result) {
        // Always drops the last character before splitting, so the input must be non-empty.
        result = result.substring(0, result.length() - 1);
        return result.split("&");
    }

    /**
     * Maps the launcher's result code: 9000 binds the returned auth_code, 4001 reports that Alipay
     * is not installed, and any other code reports a generic failure.
     */
    private void onAuthResult(Activity activity, int code, String msg, Bundle result) {

        String content = String.format("结果码: %s\n结果信息: %s\n结果数据: %s",
                code, msg, bundleToString(result));

        switch (code) {
            case 9000: {// 授权成功
                bindAlipay2(activity, result.getString("auth_code"));
            }
            break;
            case 4001: {
                invokeCallback(false, "未安装支付宝");
            }
            break;

            default: {
                invokeCallback(false, "支付宝授权失败！");
            }
            break;
        }

    }


    /**
     * These paths are relative and are appended to a base URL. The app id lookup passes a null
     * base URL, while signing and binding use getBaseUrl.
     */
    private static final String BIND_ALIPAY = "Share/BindAlipay";
    private static final String SIGN = "Share/AlipayRsaSign";
    private static final String APPLICATION_ID = "AlipayPrivateKeyGet";

    /**
     * Checked on every call, so a change to the debug flag in sdkInfo applies to the next request.
     * The staging host is used over plain http.
     */
    private String getBaseUrl() {
        if (sdkInfo != null && sdkInfo.isDebug()) {
            return "http://staging.backend.example/";
        } else {
            return "https://backend.example/";
        }
    }

}
