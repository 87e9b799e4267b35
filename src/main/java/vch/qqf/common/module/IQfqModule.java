package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A page of the home screen's bottom bar.
 */
public interface IQfqModule {
    QfqModuleConfig getConfig();

    /** The page shown for this module (made on first use). */
    Fragment getFragment();

    /**
     * True while the bar has this module selected.
     */
    boolean isShowing();

    /** The bar selected (or left) this module; smooth when the user tapped it. */
    void onModuleSelected(Context context, boolean selected, boolean smooth);

    /** Sends the tab's statistic: a tap (click) or a show. */
    void statistics(boolean click);
}
