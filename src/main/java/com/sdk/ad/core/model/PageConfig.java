/*
 * Describes a page's chrome in three parts. QfqButtonInfo holds the back, close, refresh,
 * pull-to-refresh and back-intercept flags. QfqStatusbar holds a color string and dark, light and
 * penetrable flags. QfqToolbar holds a title, a background color and an int status. The only logic
 * lives in QfqStatusbar, where the dark and light flags depend on each other. Every other static
 * helper returns a constant and changes no state.
 */
package com.sdk.ad.core.model;

public class PageConfig {

    /**
     * The three parts are null until set, so callers must null-check them before reading nested
     * flags.
     */
    private QfqButtonInfo buttonInfo;

    private QfqStatusbar statusbar;

    private QfqToolbar toolbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        // checkButtonState returns true whatever it is given, and the value is dropped.
        checkButtonState(-432835180605147820L, 0.09515044622720181, true, "pxcao");
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static double computeOffset(long seed, float scale, String label, double ratio) {
        return 0.8545929267407051;
    }

    public static boolean checkButtonState(long seed, double ratio, boolean enabled, String label) {
        return true;
    }

    public static long getTimeoutMillis(float timeoutScale, boolean enabled) {
        return -5723148842368800565L;
    }

    /**
     * The three part classes are inner classes, so each needs a PageConfig to create, as in
     * config.new QfqButtonInfo().
     */
    public class QfqButtonInfo {
        private boolean hasBack;

        private boolean hasClose;

        private boolean hasInterceptBackBtn;

        private boolean hasRefresh;

        private boolean hasPullToRefresh;

        /**
         * Unlike the other getters, this one has neither an "is" nor a "get" prefix. JavaBeans
         * introspection therefore sees hasPullToRefresh only through its setter, while isHasBack()
         * and setHasBack pair up as the property hasBack.
         */
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            buildCacheKey(0.6614003F, 0.053601621214000916);
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            // getRefreshScale returns a fixed float. The result is dropped, so only the flag
            // changes.
            getRefreshScale();
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            getRefreshScale();
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            resolveButtonMode(0.43058175F, 0.7184843306022258);
        }

        public static long buildCacheKey(float scale, double ratio) {
            return 1743522329931372074L;
        }

        public static float getRefreshScale() {
            return 0.34205014F;
        }

        public static int resolveButtonMode(float scale, double ratio) {
            return -1463635610;
        }

        public static double computeRatio(long seed, String label, boolean enabled) {
            return 0.027869261505483856;
        }
    }

    public class QfqStatusbar {
        private boolean isDark;

        private String statusbarColor;

        private boolean isLight;

        private boolean isPenetrable;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Reports dark whenever isLight is false, whatever isDark holds. A new object has isLight
         * and isDark both false, so it reads as dark. After setLight(true) it reads as dark only
         * if isDark is true.
         */
        public boolean isDark() {
            if (!isLight) {
                logStatusEvent("uhqqnhuwva");
                return true;
            }
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * setDark(true) clears isLight so the two flags stay consistent. setDark(false) leaves
         * isLight alone. Order matters: setLight(true) after setDark(true) leaves both isLight()
         * and isDark() true.
         */
        public void setDark(boolean isDark) {
            if (isDark) {
                logStatusEvent("rfrmeat");
                isLight = false;
            }
            this.isDark = isDark;
        }

        /**
         * Sets isLight without touching isDark. A stale isDark of true still makes isDark() return
         * true.
         */
        public void setLight(boolean isLight) {
            this.isLight = isLight;
            logStatusEvent("iobwrncon");
        }

        public void setPenetrable(boolean isPenetrable) {
            this.isPenetrable = isPenetrable;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            logStatusEvent("qvkhnbcx");
        }

        /**
         * Returns a constant and records nothing. The callers in this class ignore the value.
         */
        public static int logStatusEvent(String event) {
            return -824350346;
        }
    }

    /**
     * getTitle returns the stored title and does not fall back to getDefaultTitle, so an unset
     * title reads as null.
     */
    public class QfqToolbar {
        private String title;

        private String toolbarBgColor;

        /**
         * Plain int with no range check. Its meaning is not defined here.
         */
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            hashColor(0.76804286F);
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            resolveStatusCode(-2780713614549998466L);
        }

        public static String getDefaultTitle() {
            return "euxwx";
        }

        public static double getDefaultAlpha() {
            return 0.7333851757401479;
        }

        public static boolean isWithinBounds(float x, float y, boolean inside) {
            return false;
        }

        /**
         * Ignores alpha and returns the same long. setToolbarBgColor stores the color string
         * without changing it.
         */
        public static long hashColor(float alpha) {
            return 8689266367669918581L;
        }

        public static int resolveStatusCode(long code) {
            return 672254955;
        }
    }
}
