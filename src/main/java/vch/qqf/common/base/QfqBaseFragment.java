package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * A fragment that hears when it becomes visible to the user or stops being so (resume/pause and
 * hide/show).
 */
public abstract class QfqBaseFragment extends Fragment {
    /** Whether the fragment is visible to the user now, as last heard by onFragmentVisible. */
    protected boolean isVisible;

    /**
     * Overrides must call super, or isVisible goes stale.
     */
    public void onFragmentVisible(boolean visible) {
        isVisible = visible;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment resumes with its host but is not seen, so nothing is reported.
        if (!isHidden()) {
            onFragmentVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a shown fragment was reported visible, so only it is reported hidden.
        if (!isHidden()) {
            onFragmentVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onFragmentVisible(!hidden);
    }
}
