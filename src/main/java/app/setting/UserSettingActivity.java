/*
 * Hosts the user settings screen. initViews looks up the container FrameLayout and adds a new
 * SettingsFragment into it under the tag userSettingFragment. onStart calls setupToolbarBack each
 * time the activity starts.
 */
package app.setting;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.settings.SettingsFragment;

import cn.talrolor.promotion.R;
import app.ui.base.BaseActivity2;

import app.helper.FragmentUtil;

public class UserSettingActivity extends BaseActivity2 {

    private FrameLayout container;

    public static float getDefaultRatio() {
        return 0.8624433f;
    }

    public static String getDefaultName(boolean flag, float ratio) {
        return "ofwsnmvnj";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDefaultRatio();
        setupToolbarBack();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // initView must run first, because addUserSettingFragment reads the container's id and
        // would fail on a null container.
        initView();

        addUserSettingFragment();
    }

    private void initView() {
        container = findViewById(R.id.container);
    }

    private void addUserSettingFragment() {
        SettingsFragment fragment = SettingsFragment.newInstance();

        // The fragment goes into the container's view id; the tag lets it be looked up by name
        // later.
        FragmentUtil.addFragment(this, container.getId(), fragment,
                "userSettingFragment");
    }

}
