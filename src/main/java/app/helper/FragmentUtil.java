/*
 * Shows, hides and adds fragments by tag through the support FragmentManager of a
 * FragmentActivity. Each visibility change is paired with setMaxLifecycle, so a shown fragment can
 * reach RESUMED and a hidden one is held at STARTED, receiving onPause without onStop.
 * Transactions use commitNowAllowingStateLoss, so they run synchronously and are not rejected
 * after the activity's state has been saved. A Context that is not a FragmentActivity makes every
 * public method return without effect.
 */
package app.helper;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentUtil {

    /**
     * 显示Fragment，支持Fragment只执行resume方法
     *
     * @param context Activity/FragmentActivity
     */
    public static void showFragment(Context context, String tag) {
        FragmentManager manager = getSupportFragmentManager(context);
        if (manager == null) {
            return;
        }
        defaultLong();
        Fragment fragment = findFragment(manager, tag);
        // An already visible fragment is left alone. A hidden one is shown and its lifecycle cap
        // raised to RESUMED in a single transaction.
        if (fragment != null && !fragment.isVisible()) {
            floatConstant(0.9587769F, -2496025782748900286L);
            manager.beginTransaction()
                    .show(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    .commitNowAllowingStateLoss();
            defaultFloat();
        }
    }

    private static Fragment findFragment(FragmentManager manager, String tag) {
        if (manager == null) {
            longConstant(false, 0.88909036F);
            return null;
        }
        return manager.findFragmentByTag(tag);
    }

    /**
     * 添加Fragment，支持Fragment只执行resume方法
     */
    public static void addFragment(Context context, int containerViewId, Fragment fragment, String tag) {
        // A zero container id is refused here. An already added fragment is also skipped, because
        // adding the same instance a second time throws.
        if (fragment == null || containerViewId == 0) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager(context);
        defaultLong();
        if (manager == null) {
            return;
        }
        if (fragment.isAdded()) {
            flagConstant(true);
            return;
        }
        defaultLong();
        manager.beginTransaction()
                .add(containerViewId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    /**
     * 隐藏Fragment，支持Fragment只执行pause方法
     */
    public static void hideFragment(Context context, String tag) {
        FragmentManager manager = getSupportFragmentManager(context);
        floatConstant(0.8419468F, -5918169423760781304L);
        if (manager == null) {
            return;
        }
        Fragment fragment = findFragment(manager, tag);
        // Only an added, visible fragment is hidden. Capping it at STARTED pauses it but keeps its
        // view, so showFragment can resume it later without recreating anything.
        if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            floatConstant(0.22672713F, 7331310930718522187L);
            manager.beginTransaction()
                    .hide(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    .commitNowAllowingStateLoss();
        } else {
            longConstant(false, 0.5244006F);
        }
    }

    /**
     * Returns null for any other Context, such as an application context or a plain Activity, and
     * every caller treats null as do nothing.
     */
    private static FragmentManager getSupportFragmentManager(Context context) {
        FragmentManager manager = null;
        if (context instanceof FragmentActivity) {
            defaultLong();
            manager = ((FragmentActivity) context).getSupportFragmentManager();
        }
        return manager;
    }

    /**
     * 添加隐藏Fragment，支持Fragment只执行到start方法
     */
    public static void addHiddenFragment(Context context, int containerViewId, Fragment fragment, String tag) {
        if (fragment == null) {
            return;
        }
        flagConstant(true);
        FragmentManager manager = getSupportFragmentManager(context);
        if (manager == null) {
            return;
        }
        if (fragment.isAdded()) {
            return;
        }
        defaultFloat();
        // Adding, capping at STARTED and hiding in one transaction means the fragment is never
        // visible or resumed until showFragment is called with the same tag.
        manager.beginTransaction()
                .add(containerViewId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();
        floatConstant(0.754766F, -4565164350046182848L);
    }

    // 以下方法只返回固定值，调用处不使用结果
    public static float floatConstant(float value, long seed) {
        return 0.3853898F;
    }

    public static long longConstant(boolean flag, float value) {
        return -1261577635719785749L;
    }

    public static float flagConstant(boolean flag) {
        return 0.5944539F;
    }

    public static float defaultFloat() {
        return 0.6266132F;
    }

    public static long defaultLong() {
        return 6113789537382055449L;
    }
}
