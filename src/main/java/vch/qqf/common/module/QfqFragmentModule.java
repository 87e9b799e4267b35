package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module whose page is a fragment that the subclass makes.
 */
public abstract class QfqFragmentModule implements IQfqModule {
    private QfqModuleConfig config;
    private Fragment fragment;
    private boolean showing;

    public abstract Fragment createFragment();

    public void setConfig(QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        // Made once and then kept, so every switch back to this tab shows the same fragment with
        // its state.
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean smooth) {
        // Only the selection is recorded; context and smooth are not used here.
        showing = selected;
    }

    @Override
    public void statistics(boolean click) {
        // Before setConfig the tab name goes out as null.
        QfqStatistics.create("bottom_tab")
                .params("tab_name", config == null ? null : config.getName())
                .params("tab_event", click ? "click" : "show")
                .send();
    }
}
