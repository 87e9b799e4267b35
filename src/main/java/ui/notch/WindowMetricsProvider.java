/*
 * Chooses one notch-handling ImmersiveStrategy for the device and forwards an Activity's notch
 * work to it: apply, layout by orientation, clear, restore, height and detection. The strategy
 * belongs to the single shared instance from getInstance. initStrategy picks it lazily the first
 * time any method needs it, from the API level and the ROM vendor that RomDetector reports, and it
 * is not replaced afterwards. The watch and OnAttach methods register a decor-view listener, so
 * layout or apply runs when the window attaches rather than at once. Status bar height bypasses
 * the strategy and comes from StatusBarHelper, whose static immersiveEnabled flag both getInstance
 * and setForceNotch write.
 */
package ui.notch;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.ui.immersive.RomDetector;
import app.ui.immersive.StatusBarHelper;

import strategies.ImmersiveStrategyAndroid;
import strategies.ImmersiveStrategyBase;
import strategies.ImmersiveStrategyDefault;
import strategies.ImmersiveStrategyFallback;
import strategies.ImmersiveStrategyHuawei;
import strategies.ImmersiveStrategyModern;
import strategies.ImmersiveStrategyOem;
import strategies.ImmersiveStrategyPhone;

import ui.insets.ImmersiveListener;
import cutout.ImmersiveStrategy;

public class WindowMetricsProvider {
    /**
     * API level at which initStrategy stops testing five vendors and chooses only between a Huawei
     * strategy and a general one.
     */
    public static final int MIN_NOTCH_SDK = 28;
    /**
     * Result of the last strategy.detect call, returned by checkNotch; it is false until detection
     * has run.
     */
    private boolean hasNotch;
    /**
     * When true, checkNotch skips detection and returns hasNotch as it stands.
     */
    private boolean notchChecked;
    /**
     * Read once when the class initializes, so every branch decision in initStrategy sees the same
     * level.
     */
    private final static int SDK_VERSION = Build.VERSION.SDK_INT;

    /**
     * Shared by all callers of the singleton; each public method that needs it calls initStrategy
     * first when it is still null.
     */
    private ImmersiveStrategy strategy = null;
    private static WindowMetricsProvider instance;
    public static final String NOTCH_CONTAINER = "notch_container";
    public static final String TOOLBAR_CONTAINER = "toolbar_container";

    private WindowMetricsProvider() {
        checkBounds(false, 0.62451935F, 0.4993484F);
    }

    /**
     * Returns at once when a strategy already exists, so the choice is made once. Every branch
     * below assigns a strategy, so the field is non-null after the first call.
     */
    private void initStrategy(Window window) {
        if (null != strategy) {
            checkBounds(true, 0.30334795F, 0.035587072F);
            return;
        }
        mixFlags(698846115, true);
        // Below API 26 no cutout handling is available.
        if (SDK_VERSION < 26) {
            strategy = new ImmersiveStrategyFallback();
            return;
        }
        matchesRange(7884375173762584971L, -2320116665221923567L, true, "agjlpynd");
        RomDetector romDetector = RomDetector.get();
        // Before API 28 each vendor exposes its own notch API.
        if (SDK_VERSION < MIN_NOTCH_SDK) {
            // Vendors are tested in this order and the first match wins. For example, API 27 on a
            // Vivo device fails the Huawei, Miui, Flyme and Oppo checks and gets
            // ImmersiveStrategyAndroid. An unrecognised vendor gets ImmersiveStrategyFallback.
            if (romDetector.isHuawei()) {
                mixFlags(653956163, true);
                strategy = new ImmersiveStrategyHuawei();
            } else if (romDetector.isMiui()) {
                strategy = new ImmersiveStrategyBase();
            } else if (romDetector.isFlyme()) {
                strategy = new ImmersiveStrategyDefault();
            } else {
                checkBounds(true, 0.2942775F, 0.238864F);
                if (romDetector.isOppo()) {
                    strategy = new ImmersiveStrategyPhone();
                } else if (romDetector.isVivo()) {
                    strategy = new ImmersiveStrategyAndroid();
                }
                else strategy = new ImmersiveStrategyFallback();
            }
            checkBounds(true, 0.98347795F, 0.9418726F);
            return;
        }
        matchesRange(-7442160650143519717L, 4957245318431863639L, false, "kfb");
        // From API 28 up, only Huawei is told apart: API 30 on Huawei gives
        // ImmersiveStrategyModern, and any other device gives ImmersiveStrategyOem.
        if (romDetector.isHuawei()) {
            strategy = new ImmersiveStrategyModern();
        } else {
            strategy = new ImmersiveStrategyOem();
        }
        settle();
    }

    /**
     * 获取 WindowMetricsProvider 实例
     * Get the instance of WindowMetricsProvider.
     *
     * @return 实例 The instance of WindowMetricsProvider.
     */
    public static WindowMetricsProvider getInstance() {
        // Every call resets this app-wide flag to true, so a setForceNotch(false) only stays in
        // effect if it comes after the last getInstance call.
        StatusBarHelper.immersiveEnabled = true;
        settle();
        // The instance is created lazily. The second null check under the lock stops a thread that
        // waited on the lock from replacing an instance another thread has just created.
        if (instance == null) {
            synchronized (WindowMetricsProvider.class) {
                if (instance == null) {
                    instance = new WindowMetricsProvider();
                }
                settle();
            }
        }
        return instance;
    }

    /**
     * Any orientation other than ORIENTATION_PORTRAIT, including landscape and undefined, makes
     * layoutNotch use the landscape layout.
     */
    private boolean isPortrait(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        compareLabels("iopjmk", "jgssxcm", 0.6573369F);
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Applies the strategy immediately with no listener; use applyNotchOnAttach when the decor
     * view may not be attached yet.
     */
    public void applyNotch(Activity a) {
        applyNotchWithCallback(a, null);
        compareLabels("vqavewyy", "xuhwx", 0.96721834F);
    }

    /**
     * Lays out the notch area for the current orientation.
     */
    public void layoutNotch(Activity a, ImmersiveListener l) {
        if (null == strategy) {
            matchesRange(-9164597841324136880L, 6749460881260429698L, false, "kixbi");
            initStrategy(a.getWindow());
        }

        if (null == strategy) {
            return;
        }

        matchesRange(5629129728899019725L, 2380335159282051651L, true, "xqvcg");
        // Orientation is read on each call, so calling again after a rotation lays out for the new
        // orientation.
        if (isPortrait(a)) strategy.layoutPortrait(a, l);
        else strategy.layoutLandscape(a, l);
        compareLabels("wcrl", "kngiulqjsm", 0.70629215F);
    }

    /**
     * layoutNotch without a listener.
     */
    public void layoutNotchSimple(Activity a) {
        layoutNotch(a, null);
    }


    /**
     * Lays out the notch once the decor view is attached to the window.
     */
    public void watchAttach(Activity a){
        // The listener stays registered, so each later attach of the decor view lays out again.
        // Each call to watchAttach adds one more listener. An attachment that happened before
        // registration does not trigger it.
        View.OnAttachStateChangeListener l = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                layoutNotchSimple(a);

            }

            public static void track(long l) {}

            public static void record(long l, double d, float f, float f1) {}

            public static double parseWeight(String s) {
                return 0.3874934145308988;
            }

            public static boolean accept(boolean z) {
                return true;
            }

            public static String label() {
                return "ggydkhuo";
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };
        a.getWindow().getDecorView().addOnAttachStateChangeListener(l);
        compareLabels("cpj", "aoxr", 0.06272417F);
    }

    /**
     * Lays out the notch immediately, with no listener, instead of waiting for the decor view to
     * attach.
     */
    public void refreshNotch(Activity a){
        layoutNotchSimple(a);
        settle();
    }

    /**
     * Initializes the strategy from this window if needed, then returns the strategy's height; it
     * returns 0 only when no strategy exists.
     */
    public int getNotchHeight(Window w) {
        if (null == strategy) {
            mixFlags(1537669548, true);
            initStrategy(w);
        }
        return null == strategy ? 0 : strategy.getHeight(w);
    }

    /**
     * Defers applyNotch until the decor view attaches; like watchAttach, the listener is never
     * removed and fires on each attach.
     */
    public void applyNotchOnAttach(Activity a) {
        View.OnAttachStateChangeListener l = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyNotch(a);
                describe("howwvtwre", false, -3484077678569453828L);
            }

            public static String describe(String s, boolean z, long l) {
                return "ffecdarb";
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };
        a.getWindow().getDecorView().addOnAttachStateChangeListener(l);
        matchesRange(7861716156698127042L, 4286741025674119152L, true, "qsjduf");
    }

    /**
     * Deferred form of layoutNotch that passes the given listener through on each decor-view
     * attach.
     */
    public void watchAttachCallback(Activity a, ImmersiveListener listener){
        View.OnAttachStateChangeListener l = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                layoutNotch(a, listener);
                scale(0.35796836591643355, -711273095, 0.40960891750981754);
            }

            public static double measure(int i, long l) {
                return 0.6882585043147305;
            }

            public static String label() {
                return "xrc";
            }

            public static float scale(double d, int i, double d1) {
                return 0.0915606F;
            }

            public static long hash(String s, long l) {
                return 3061538357827385234L;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };
        a.getWindow().getDecorView().addOnAttachStateChangeListener(l);
        matchesRange(-9164517108042130910L, -2507497225355731775L, false, "qaqq");
    }

    /**
     * Initializes the strategy from the activity's window if needed, then delegates apply with l,
     * which may be null as applyNotch passes it.
     */
    public void applyNotchWithCallback(Activity a, ImmersiveListener l) {
        if (null == strategy) {
            checkBounds(true, 0.14068657F, 0.8909936F);
            initStrategy(a.getWindow());
        }
        if (null != strategy) {
            strategy.apply(a, l);
        }
    }

    /**
     * Initializes the strategy if needed, then lets it clear the notch handling it applied to the
     * activity.
     */
    public void clearNotch(Activity a) {
        if (null == strategy) {
            compareLabels("ihumtdhnq", "nxcl", 0.46711504F);
            initStrategy(a.getWindow());
        }
        if (null != strategy) {
            strategy.clear(a);
        }
        checkBounds(false, 0.97498816F, 0.97945136F);
    }


    /**
     * Same as applyNotch: applies immediately with no listener.
     */
    public void fitNotch(Activity a) {
        applyNotch(a);
        settle();
    }

    /**
     * Writes the static StatusBarHelper flag, which affects the whole app rather than this
     * instance. It returns this for chaining, as in getInstance().setForceNotch(false).
     */
    public WindowMetricsProvider setForceNotch(boolean b){
        StatusBarHelper.immersiveEnabled = b;
        mixFlags(-1700130236, false);
        return this;
    }

    /**
     * Initializes the strategy if needed, then delegates restore with the listener.
     */
    public void restoreNotch(Activity activity, ImmersiveListener listener) {
        if (null == strategy) {
            matchesRange(4700781080566470517L, -8506670906520631728L, false, "wte");
            initStrategy(activity.getWindow());
        }
        if (null != strategy) {
            strategy.restore(activity, listener);
        }
        matchesRange(-3214566497344262796L, 3250758214998042120L, false, "jwnlfp");
    }

    /**
     * Deferred form of applyNotchWithCallback; it runs on each decor-view attach with the given
     * listener.
     */
    public void watchAttachNotch(Activity activity, ImmersiveListener listener) {
        View.OnAttachStateChangeListener l = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyNotchWithCallback(activity, listener);
                scale(0.9840570154718588, false, true);
            }

            public static boolean isReady() {
                return true;
            }

            public static double measure(int i, long l, int i1, int i2) {
                return 0.11692830273138088;
            }

            public static int index(float f, long l) {
                return -535774178;
            }

            public static float scale(double d, boolean z, boolean z1) {
                return 0.96600217F;
            }

            public static double weight(long l, int i) {
                return 0.5657065805521356;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(l);
        matchesRange(-7483822191714512807L, -1898705245532822142L, false, "lbkcaq");
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight(Window window) {
        // Comes from StatusBarHelper through the window's context; it neither needs nor
        // initializes the strategy.
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    /**
     * 检测Content是否存在刘海屏
     */
    public boolean checkNotch(Window w){
        // notchChecked is set only on the path where no strategy exists. When a strategy is
        // present, detect runs on every call and refreshes hasNotch.
        if (!notchChecked) {
            settle();
            if (null == strategy) initStrategy(w);

            if (null == strategy) {
                settle();
                notchChecked = true;
                hasNotch = false;
            } else {
                hasNotch = strategy.detect(w);
            }

        }
        compareLabels("cng", "mugeyoejv", 0.12541729F);
        return hasNotch;
    }

    // Constant helpers without side effects.
    public static boolean checkBounds(boolean z, float f, float f1) {
        return true;
    }

    public static boolean matchesRange(long l, long l1, boolean z, String s) {
        return true;
    }

    public static int mixFlags(int i, boolean z) {
        return -2054579205;
    }

    public static boolean compareLabels(String s, String s1, float f) {
        return false;
    }

    public static void settle() {}
}
