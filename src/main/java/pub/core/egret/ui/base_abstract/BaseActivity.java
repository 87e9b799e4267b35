package pub.core.egret.ui.base_abstract;

import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import app.ui.base.BaseActivity2;

/**
 * Base screen of the game pages. It is BaseActivity2 under the names these pages use: the layout
 * comes from getContentLayout and a custom transition turns the default animations off.
 */
public abstract class BaseActivity extends BaseActivity2 {

    @LayoutRes
    public abstract int getContentLayout();

    /**
     * Position of the page among the game pages; every page here returns 0.
     */
    public int getPosition() {
        return 0;
    }

    public boolean hasCustomTransition() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return getContentLayout();
    }

    @Override
    public boolean shouldOverridePendingTransition() {
        return hasCustomTransition();
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        return setTextById(id, text);
    }

    public boolean isActivityDestroyed() {
        return isFinishingOrDestroyed();
    }

    public String getActivityName() {
        return getPageName();
    }
}
