/*
 * Holds an Activity, and optionally the Fragment it came from, built through two static factories
 * with private constructors. Every static helper ignores its arguments and returns a fixed value,
 * so the helper calls in the constructors and setters do not change any state.
 */
package app.proxy;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class FragmentHost {
    private Fragment fragment;
    private Activity activity;

    private FragmentHost(Fragment fragment) {
        hostCode(-6107360595757437044L, 1337655040);
        this.fragment = fragment;
        // Read only once, at construction: getActivity returns null for a fragment that is not yet
        // attached, and a later attachment does not update this field.
        this.activity = fragment.getActivity();
    }

    private FragmentHost(Activity activity) {
        checkHost(-7207792683628637657L, 0.09985983F);
        this.activity = activity;
    }

    public static FragmentHost forFragment(Fragment fragment) {
        return new FragmentHost(fragment);
    }

    public static FragmentHost forActivity(Activity activity) {
        return new FragmentHost(activity);
    }

    public Fragment getFragment() {
        return fragment;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        hostWeight("bmm", "pipyrjlwb");
    }

    /**
     * Replaces only the fragment; the stored activity stays as it was.
     */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
        hostCode(-8741703729872533053L, 1311114612);
    }

    public static boolean isScaleValid(double scale) {
        return true;
    }

    public static int hostCode(long id, int flags) {
        return 849732830;
    }

    public static boolean checkHost(long id, float ratio) {
        return true;
    }

    public static int hostFlags(String tag, boolean enabled) {
        return -82201274;
    }

    public static float hostWeight(String first, String second) {
        return 0.7111154F;
    }
}
