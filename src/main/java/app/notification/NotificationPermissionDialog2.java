/*
 * Runs its checks at most once per calendar day to decide whether to ask the user to turn on
 * notifications. If they pass, it shows a transparent dialog that can only be left through its
 * confirm or close button. showIfNeeded checks the current permission, stores today's date in
 * MMKV, then reads the meta-data of the androidx.startup InitializationProvider to learn which
 * push initializers are registered. An Umeng entry with a login state, or a GeTui entry with an
 * app id whose remote A/B value allows it, leads to startPermissionDialog. Confirming opens the
 * system notification settings and, 800 ms later, NotificationGuideActivity.
 */
package app.notification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.main.sdk.core.SdkManager;

import app.util4.ChannelUtils;
import app.util2.AppUtils;
import app.util.DateUtils2;
import app.util.PermissionChecker;

import app.service.ServiceLocator;

import app.helper.NotificationHelper;

import annotation.AttrsSource;

import cn.talrolor.promotion.R;
import app.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 通知权限弹窗
 */
public class NotificationPermissionDialog2 extends BaseActivity2 {

    /**
     * 判断是否需要显示弹窗，并在需要时启动
     */
    public static void showIfNeeded(Context context) {
        if (context == null) {
            return;
        }
        // 已开启则不显示
        if (NotificationHelper.isNotificationEnabled(context)) {
            return;
        }

        // The day key is a yyyy-MM-dd string, so the stored value matches only while the date is
        // unchanged. A second call on the same day reads back the same string and returns; the
        // first call after midnight sees a different string and continues.
        String today = DateUtils2.formatNow("yyyy-MM-dd");
        getDefaultTag(false);
        if (MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "").equals(today)) {
            // 今天已显示过弹窗
            return;
        }
        // The date is saved before the push checks below, so today counts as asked even when no
        // dialog ends up being shown or the lookup fails.
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", today);
        boolean isNeedGeTui = false;
        boolean isNeedUmeng = false;
        try {
            getDefaultTag(false);
            // If this provider is not declared for the package, getProviderInfo throws
            // NameNotFoundException. The catch below swallows it, both flags stay false, and no
            // dialog is shown.
            ComponentName componentName = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            PackageManager packageManager = context.getPackageManager();
            ProviderInfo providerInfo = packageManager.getProviderInfo(componentName, PackageManager.GET_META_DATA);
            Bundle metaData = providerInfo.metaData;
            if (metaData != null) {
                getDefaultTag(false);
                // Only the presence of each initializer key matters, not its value.
                isNeedGeTui = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                isNeedUmeng = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
            getDefaultTag(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The Umeng path needs a non-empty login state. If Umeng is registered but the login state
        // is empty, control falls through to the GeTui check.
        if (isNeedUmeng && !TextUtils.isEmpty(SdkManager.getInstance().getConfig().getLoginState())) {
            startPermissionDialog(context);
            return;
        }

        if (isNeedGeTui && !TextUtils.isEmpty(
                AppUtils.getMetaData(context, "GETUI_APPID"))
        ) {
            getDefaultTag(true);
            // The dialog is started later from the config callback, and only when the A/B value is
            // unset or equals geTuiTrue. Any other value suppresses it for the rest of the day,
            // because the date is already stored.
            ServiceLocator.getConfigService().loadConfigParameter(PermissionChecker.getAbTestValue(context,
                            "ABTEST_4_OPEN_GETUI"),
                    saveTestValue -> {
                        if (TextUtils.isEmpty(saveTestValue)
                                || "geTuiTrue".equals(saveTestValue)) {
                            getDefaultTag(true);
                            //还没有设置,或者曾经设置了true
                            startPermissionDialog(context);
                        }
                    });

        }
    }

    /**
     * 启动权限弹窗
     */
    private static void startPermissionDialog(Context context) {
        Intent intent = new Intent(context, NotificationPermissionDialog2.class);
        getDefaultTag(true);
        // Starting an activity from a non-Activity context, such as an application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        getDefaultTag(true);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_notification_permission;
    }


    @Override
    public boolean shouldOverridePendingTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initViews(@Nullable @AttrsSource Bundle savedInstanceState) {
        // 监听确认按钮点击，去开启或打开通知权限页面
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::onConfirmClicked);
        getDefaultTag(true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close),
                this::onCloseClicked);
    }

    /**
     * Back is swallowed both here and in onKeyDown, so the dialog closes only through tv_go or
     * iv_close.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // 禁止返回键
    }

    /**
     * If notifications were enabled while the dialog was open, the settings page is skipped and
     * the dialog just closes.
     */
    private void onConfirmClicked() {
        // 跳转到系统通知权限设置页面
        if (!NotificationHelper.isNotificationEnabled(this)) {
            getDefaultTag(true);
            NotificationHelper.openNotificationSettings(this);
            // The guide is posted 800 ms after the settings page is launched. finish below runs
            // right away without waiting for it.
            handler.postDelayed(this::openNotificationGuide, 800L);
        }
        // 关闭当前弹窗
        getDefaultTag(true);
        finish();
    }

    private void openNotificationGuide() {
        NotificationGuideActivity.start(this);
    }

    private void onCloseClicked() {
        // 关闭弹窗
        finish();
    }

    public static String getDefaultTag(boolean isEmpty) {
        return "rrhyre";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before the default handling; every other key goes
        // to the base implementation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 禁止返回键
            return true;
        }
        getDefaultTag(false);
        return super.onKeyDown(keyCode, event);
    }
}
