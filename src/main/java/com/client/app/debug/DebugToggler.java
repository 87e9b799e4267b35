/*
 * Builds a debug screen that shows app and SDK details as text plus three JSON trees (update
 * service, ad info, remote config), and copies any tapped text or JSON value to the clipboard.
 * onCreate fills each panel in turn and then wires the copy and toggle listeners. A hidden toggle
 * view counts rapid taps, and on the seventh it calls clearWechatLoginInfo, sets a preference flag
 * and asks the user to reopen the app. The tap counter and its timestamp are the only state kept
 * between events.
 */
package com.client.app.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import com.client.app.debug.jsonview.JsonTreeView;
import com.client.app.debug.jsonview.item.JsonValueView;
import app.main.sdk.core.SdkManager;
import cn.talrolor.promotion.R;

import app.ads.util.AdManager;

import app.helper.ToastUtils2;

import app.init.AdSdkInitializer;

import config.remote.ConfigManager;

import app.ads.util.ServiceLocator;

import app.util2.PreferenceUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 调试信息页，连续快速点击7次清除微信登录信息
 */
public class DebugToggler extends AppCompatActivity {
  
  /**
   * Number of taps in the current rapid sequence; set back to 1 after a pause and to 0 once the
   * seventh tap fires.
   */
  private int clickCount;
  
  /**
   * Wall-clock time of the previous tap in milliseconds; it starts at 0, so the first tap always
   * begins a new sequence.
   */
  private long lastClickTime;
  
  /**
   * Returns silently for a null context; NEW_TASK lets this be started from a non-Activity context
   * such as the application context.
   */
  public static void start(Context context) {
    if (context == null) {
      return;
    }
    Intent intent = new Intent(context, DebugToggler.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
  
  /**
   * Reads key "ev" from the default MMKV store; when it is absent the info text gets the word
   * "null", because StringBuilder appends a null String that way.
   */
  private String readStoredValue() {
    return MMKV.defaultMMKV().decodeString("ev");
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_qfq_test);
    
    TextView tvAppInfo = findViewById(R.id.tv_app_info);
    StringBuilder appInfo = new StringBuilder();
    appInfo.append("应用信息:").append("\n")
        .append("appId: ").append(AdManager.getVersion()).append("\n")
        .append("packageName: ").append(getPackageName()).append("\n")
        .append("channelId: ").append(SdkManager.getInstance().getConfig().getChannelId()).append("\n")
        .append("memberId: ").append(AdManager.getMemberId()).append("\n")
        .append("token: ").append(AdManager.getBrand()).append("\n")
        .append("sdkVersion: ").append(AdManager.getUserToken()).append("\n")
        .append("componentVersion: ").append("gnxykb1.ouvno4.sipje6").append("-").append("5.2.9").append("\n")
        .append("ExAdVersion: ").append(readStoredValue()).append("\n")
        .append("hasDaemon: ").append(hasDaemon()).append("\n")
        .append("oaid: ").append(AdSdkInitializer.getInstance().getOaid()).append("\n")
        .append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());
    tvAppInfo.setText(appInfo);
    // A tap anywhere on the info text copies the whole block, not a single line.
    setCopyOnClick(tvAppInfo);

    JsonTreeView templateView = findViewById(R.id.rv_template_info);
    templateView.setTextSize(16);
    String templateJson = QfqStringUtil.toJson(ServiceLocator.getInstance().getUpdateService()); //传入封装好的json
    // An empty string leaves the list with no adapter, so that panel stays blank.
    if (!TextUtils.isEmpty(templateJson)) {
      templateView.setJson(templateJson); //调用setJson()显示
    }
    // The value listener is only passed to an adapter created by setJson, so this must come after
    // setJson; if no JSON was set, nothing is bound.
    bindValueClickListener(templateView);

    JsonTreeView adView = findViewById(R.id.rv_ad_info);
    adView.setTextSize(16);
    String adJson = AdManager.getAdInfo(); //传入封装好的json
    if (!TextUtils.isEmpty(adJson)) {
      adView.setJson(adJson); //调用setJson()显示
    }
    bindValueClickListener(adView);

    JsonTreeView functionView = findViewById(R.id.rv_function_info);
    functionView.setTextSize(16);    
    // This panel is filled in a callback, so the binding on the next lines only reaches values
    // whose JSON was already set when it runs.
    ConfigManager.load(remoteConfig -> {
      String configJson = QfqStringUtil.toJson(remoteConfig);
      if (!TextUtils.isEmpty(configJson)) {
        functionView.setJson(configJson); //调用setJson()显示
      }
    });
    bindValueClickListener(functionView);

    setupWechatToggle();
  }

  private void bindValueClickListener(JsonTreeView jsonView) {
    jsonView.setOnValueClickListener(jsonValueView -> copyRightText(jsonValueView));
  }

  private void copyRightText(JsonValueView jsonValueView) {
    copyToClipboard(jsonValueView.getRightText());
  }
  
  private void setCopyOnClick(TextView textView) {
    textView.setOnClickListener(v -> onTextViewClick(textView, v));
  }
  private void onTextViewClick(TextView textView, View view) {
    copyToClipboard(textView.getText());
  }
  
  private void setupWechatToggle() {
    findViewById(R.id.toogle_wechat_tv).setOnClickListener(this::onWechatToggleClick);
  }

  /**
   * Each tap must come within 800 ms of the one before; for example, seven taps 300 ms apart count
   * 1 through 7 and fire, while a 900 ms gap starts the count again at 1.
   */
  private void onWechatToggleClick(View view) {
    if (System.currentTimeMillis() - lastClickTime > 800) {
      clickCount = 1;
    } else {
      clickCount++;
      if (clickCount == 7) {
        clickCount = 0;
        SdkManager.getInstance().clearWechatLoginInfo(getApplicationContext());
        PreferenceUtil.putBoolean2(getApplicationContext(), "login_with_wx_once", true);
        ToastUtils2.showShortToast(getApplicationContext(), "请重新打开APP");
      }
    }

    // Updated on every tap, including the firing one, so the next quick tap after a reset counts
    // from 0 to 1.
    lastClickTime = System.currentTimeMillis();
  }

  /**
   * True when a class of the given name can be loaded; any Exception, such as
   * ClassNotFoundException, is swallowed and gives false.
   */
  private boolean hasDaemon() {
    try {
      Class.forName("androidx.tool.kit.cp");
      return true;
    } catch (Exception e) {

    }
    return false;
  }

  private void copyToClipboard(CharSequence text) {
    ClipboardManager cmb = (ClipboardManager) getSystemService(android.content.Context.CLIPBOARD_SERVICE);
    if (cmb != null) {
      // The clip has no label; the success toast appears only when the clipboard service was
      // found.
      cmb.setPrimaryClip(ClipData.newPlainText(null, text));
      Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
    }
  }
}
