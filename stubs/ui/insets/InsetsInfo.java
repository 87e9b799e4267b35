// Stand-in for the notch library's screen-insets record (not in the first commit, not served):
// status bar height, notch height and whether there is a notch.
package ui.insets;

public class InsetsInfo {
    private int statusBarHeight;
    private int notchHeight;
    private boolean hasNotch;

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public void setNotchHeight(int notchHeight) {
        this.notchHeight = notchHeight;
    }

    public void setHasNotch(boolean hasNotch) {
        this.hasNotch = hasNotch;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public int getNotchHeight() {
        return notchHeight;
    }

    public boolean isHasNotch() {
        return hasNotch;
    }
}
