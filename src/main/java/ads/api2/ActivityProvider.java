/*
 * Gives callers the host Activity and Fragment, and a way to invoke JavaScript functions.
 */
package ads.api2;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface ActivityProvider {
    Activity getParentActivity();
    void callJsFunction(String function, int value);

    Fragment getFragment();

}
