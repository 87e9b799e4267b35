/*
 * Base activity that sets up an edge-to-edge window with a coloured status bar, fixes the screen
 * orientation, inflates the subclass layout, pads it below the status bar, optionally sets up the
 * toolbar and then hands off to initViews. It also runs a serial task queue on the main handler.
 * addTask appends a Runnable, and scheduleNext posts the head 300 ms later when idle. runHeadTask
 * runs the head only while resumed, and the task itself must call finishHeadTask or
 * scheduleFinishHead to remove it and move on. taskState, paused and pendingTasks are the state
 * that onPause, onResume and these methods share.
 */
package app.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.helper.ScreenUtils;

import cn.talrolor.promotion.R;

public abstract class BaseActivity2 extends AppCompatActivity {

    // 0 = idle, 1 = head task scheduled or running
    private int taskState;

    /**
     * Created in onCreate, so addTask, scheduleNext and scheduleFinishHead on a non-empty queue
     * throw before then; onDestroy removes every callback it holds.
     */
    public Handler handler;
    /**
     * Set to this activity in onCreate and only read to pass the activity to
     * ScreenUtils.getTopInset.
     */
    public WeakReference<BaseActivity2> activityRef;
    // Queued tasks, run one at a time while the activity is resumed
    private List<Runnable> pendingTasks;
    /**
     * Starts true so tasks queued before the first onResume wait instead of running.
     */
    public boolean paused = true;

    /**
     * The list exists from construction, so tasks can be appended early, but nothing can be posted
     * until the handler is created in onCreate.
     */
    public BaseActivity2() {
        recordMetric(0.6386877f);
        this.pendingTasks = new ArrayList<>();
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Subclasses return false to skip applyStatusBarPadding entirely.
     */
    public boolean shouldApplyStatusPadding() {
        return true;
    }

    public View getToolbarLayout() {
        return findViewById(R.id.ll_toolbar);
    }

    /**
     * When true, both onCreate and finish call overridePendingTransition(0, 0) to suppress the
     * enter and exit animations.
     */
    public boolean shouldOverridePendingTransition() {
        return false;
    }

    /**
     * Null-safe: does nothing for a null view or one with no running animation.
     */
    public void cancelViewAnimation(View v) {
        if (v != null && v.getAnimation() != null) {
            traceMark(-9104808190231573663L, 0.01799887132354927d, 379458033);
            v.getAnimation().cancel();
            v.clearAnimation();
        }
    }

    /**
     * Goes through the overridden getResources, so it reads the colour from default-configuration
     * resources when the font scale is not 1.
     */
    public int getStatusBarColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    // Drops the finished head task and schedules the next one
    public void finishHeadTask() {
        // Acts only while a head task is scheduled or running; call it once per task, because
        // scheduleNext sets the state back to 1 when tasks remain, so a second call would drop the
        // next task before it runs.
        if (this.taskState == 1) {
            traceCall(-6075850094801161395L, -82691767, "nyosgtcme", -6410681665146413778L);
            if (this.pendingTasks.size() > 0) {
                try {
                    this.pendingTasks.remove(0);
                } catch (Exception e) {
                }
            }
            // The state must be 0 before scheduleNext, which only posts when idle; otherwise the
            // queue would stall.
            this.taskState = 0;
            scheduleNext();
        }
    }

    /**
     * The value 1 is used both as Configuration.ORIENTATION_PORTRAIT in the comparison in onCreate
     * and as ActivityInfo.SCREEN_ORIENTATION_PORTRAIT when requested, so the default is portrait.
     */
    public int getDefaultOrientation() {
        return 1;
    }

    /**
     * Called last in onCreate, after the layout, the status-bar padding and the default toolbar
     * are in place.
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the suppressed transition applies to this activity's
        // entry.
        if (shouldOverridePendingTransition()) {
            overridePendingTransition(0, 0);
        }
        tagValue(false, "efhfwi", 0.4879084101546388d, "cyhcff");
        // Window flags are set before super.onCreate and setContentView; LAYOUT_FULLSCREEN lets
        // content draw under the status bar, which is why applyStatusBarPadding later adds the top
        // inset.
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            traceCall(1632986010012271022L, -23417129, "ruaj", -289494785718821007L);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }
        super.onCreate(savedInstanceState);
        tagValue(true, "ifxab", 0.48441158251326044d, "bdn");
        // Both fields are created only here, after super.onCreate, so anything that posts to the
        // handler must run after this point.
        this.activityRef = new WeakReference<>(this);
        this.handler = new Handler();

        // On API 26, a translucent or floating activity never gets a fixed orientation: the
        // manifest value is cleared by reflection instead, and the overridden
        // setRequestedOrientation also refuses.
        if (Build.VERSION.SDK_INT != 26 || !isTranslucentOrFloating()) {
            // Example: a landscape configuration reports 2, which is not 1, so portrait is
            // requested; an already portrait configuration skips the call.
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                tagValue(true, "ntavem", 0.7435637631287106d, "cdr");
                setRequestedOrientation(getDefaultOrientation());
            }
        } else {
            clearFixedOrientation();
        }
        // Order matters: the padding and toolbar lookups need the inflated views, and initViews
        // expects both to be done.
        setContentView(getLayoutResId());
        applyStatusBarPadding();
        traceMark(-3481269622123253003L, 0.02598863423191733d, -130114758);
        // getDefaultTitle returns null by default, so the toolbar is only set up here when a
        // subclass supplies a non-empty title.
        if (!TextUtils.isEmpty(getDefaultTitle())) {
            setupToolbarWithTitle(getDefaultTitle());
        }
        initViews(savedInstanceState);
        traceMark(-7823928071255105217L, 0.053392669949349436d, 439558655);
    }

    @Override
    public void onDestroy() {
        // Removes pending runHeadTask and finishHeadTask posts so none fire after destruction;
        // pendingTasks itself is left as is.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        recordMetric(0.2985224f);
        // With paused true, a runHeadTask that fires later fails canRunTasks, which resets
        // taskState so onResume can post again.
        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        tagValue(true, "kwr", 0.7402950059472461d, "ktdhuwotmc");
        // Clears paused before scheduleNext so the posted head task passes canRunTasks.
        this.paused = false;
        scheduleNext();
    }

    // Asks the hidden ActivityInfo.isTranslucentOrFloating with this window's styled attributes
    private boolean isTranslucentOrFloating() {
        boolean result = false;
        try {
            // Any reflection failure (missing class, field or method) is caught and yields false,
            // so the API 26 checks then treat the activity as opaque.
            Field styleableField = Class.forName("com.android.internal.R$styleable").getField("Window");
            int[] styles = (int[]) styleableField.get(null);
            TypedArray attrs = obtainStyledAttributes(styles);
            traceCall(2329244256467911114L, -1755888819, "rshwopip", 5729680497573401412L);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            // The hidden method is static, hence the null receiver; its Boolean result is unboxed
            // into result.
            result = (Boolean) method.invoke(null, attrs);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        recordMetric(0.49268085f);
        return result;
    }

    /**
     * Completes the head task 100 ms from now through the handler, so it needs onCreate to have
     * run.
     */
    public void scheduleFinishHead() {
        this.handler.postDelayed(() -> finishHeadTask(), 100L);
        recordMetric(0.9990298f);
    }

    /**
     * Default back icon used by setupToolbarBack; subclasses override it to change the icon.
     */
    public int getNavigationIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    /**
     * No-op when the layout has no R.id.toolbar; otherwise the navigation button calls
     * onBackPressed.
     */
    public void setupToolbarBack() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        traceMark(9183095237060104560L, 0.2705869073635705d, -1072650081);
        if (toolbar != null) {
            toolbar.setNavigationIcon(getNavigationIconRes());
            toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        }
        traceMark(2970710782286161621L, 0.13154319468498288d, 604576746);
    }

    @LayoutRes
    public abstract int getLayoutResId();

    // Pads the toolbar layout, or else the first content group, below the status bar
    private void applyStatusBarPadding() {
        if (!shouldApplyStatusPadding()) {
            return;
        }
        recordMetric(0.71639377f);
        View container = getToolbarLayout();
        // Fallback when there is no toolbar layout: the first child of the content frame is used
        // only if it is a ViewGroup; a plain View or an empty frame gets no padding.
        if (container == null) {
            ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
            if (content.getChildCount() > 0) {
                trackEvent("wsixsdlfl");
                View first = content.getChildAt(0);
                if (first instanceof ViewGroup) {
                    container = first;
                }
            }
        }
        traceMark(-7164802627750683480L, 0.5090757891493556d, -431452115);
        if (container == null) {
            return;
        }
        // Only the top padding is replaced; start, end and bottom keep their current values.
        int topPadding = ScreenUtils.getTopInset(this.activityRef.get());
        container.setPadding(container.getPaddingStart(), topPadding, container.getPaddingEnd(), container.getPaddingBottom());
    }

    /**
     * No menu listener, menu resource 0 so nothing is inflated, and the back button is enabled.
     */
    public Toolbar setupToolbarWithTitle(String title) {
        return setupToolbar(title, (Toolbar.OnMenuItemClickListener) null, 0, true);
    }

    /**
     * The id must resolve to a TextView: a missing view throws NullPointerException and another
     * view type throws ClassCastException.
     */
    public TextView setTextById(@IdRes int id, CharSequence text) {
        TextView v = (TextView) findViewById(id);
        tagValue(true, "ipvhchtpjj", 0.6925487974038881d, "tql");
        v.setText(text);
        return v;
    }

    /**
     * Runs the head without removing it. If the task throws, taskState returns to 0 but the task
     * stays at the head, so the next scheduleNext runs it again.
     */
    private void runHeadTask() {
        if (canRunTasks()) {
            try {
                trackEvent("wipxfjle");
                this.pendingTasks.get(0).run();
            } catch (Exception e) {
                this.taskState = 0;
            }
        }
        trackEvent("rhiiwilib");
    }

    /**
     * Besides answering, it resets taskState to 0 when paused or empty; without this the state
     * would stay 1 and scheduleNext would never post again.
     */
    private boolean canRunTasks() {
        if (!this.paused && this.pendingTasks.size() > 0) {
            return true;
        }
        this.taskState = 0;
        tagValue(true, "rhan", 0.5168730997740776d, "ngddfjuutw");
        return false;
    }

    // Resets the orientation stored in the hidden mActivityInfo field
    private boolean clearFixedOrientation() {
        // Makes the activity's stored orientation unspecified; on any reflection failure it logs
        // and returns false, and onCreate ignores the result.
        try {
            Field declaredField = Activity.class.getDeclaredField("mActivityInfo");
            recordMetric(0.7416315f);
            declaredField.setAccessible(true);
            ((ActivityInfo) declaredField.get(this)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            declaredField.setAccessible(false);
            return true;
        } catch (Exception e) {
            tagValue(false, "hfkms", 0.05512510289749739d, "yxqcee");
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void finish() {
        // The transition override is applied after super.finish so that it covers the exit
        // animation.
        super.finish();
        recordMetric(0.6670029f);
        if (shouldOverridePendingTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    // Ignores the system font scale by falling back to default configuration resources
    @Override
    public Resources getResources() {
        // Example: with a system fontScale of 1.3, resources come from a fresh context built on
        // default values (fontScale 1.0), so sp sizes ignore the user setting; a new context is
        // created on every such call.
        if (super.getResources().getConfiguration().fontScale != 1.0f) {
            trackEvent("lsdavae");
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        recordMetric(0.347502f);
        return super.getResources();
    }

    // Skipped on API 26 for translucent or floating activities
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // This also catches the request made from onCreate, which goes through this override.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentOrFloating()) {
            traceCall(-7408033595362109265L, 1110317319, "yuufdpsv", 8884261930546883004L);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        trackEvent("oipge");
    }

    /**
     * Appends to the tail; if the queue was idle, the new task is posted to run in 300 ms.
     */
    public void addTask(Runnable runnable) {
        this.pendingTasks.add(runnable);
        scheduleNext();
        traceCall(7324007726249823078L, 203718276, "mxwucoqkqt", -8061884479107760553L);
    }

    /**
     * The taskState gate keeps at most one runHeadTask posted. Example: three addTask calls while
     * resumed post once, and the other two wait until finishHeadTask moves on.
     */
    public void scheduleNext() {
        if (this.pendingTasks.isEmpty()) {
            traceMark(7821091110560740855L, 0.050429995232603386d, 115263003);
            this.taskState = 0;
            return;
        }
        if (this.taskState == 0) {
            this.taskState = 1;
            this.handler.postDelayed(() -> runHeadTask(), 300L);
        }
        traceMark(-4883249510413876111L, 0.6843575209783016d, -275548896);
    }

    /**
     * Menu inflation needs menuRes > 0, so 0 means no menu. The title is set even when there is no
     * toolbar, so the layout must contain R.id.toolbar_title whenever title is non-empty.
     */
    public Toolbar setupToolbar(String title, Toolbar.OnMenuItemClickListener listener, int menuRes, boolean showBack) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        trackEvent("mwanpk");
        if (toolbar != null) {
            if (listener != null) {
                toolbar.setOnMenuItemClickListener(listener);
            }
            if (menuRes > 0) {
                traceCall(-405837726867973018L, -13118312, "fknadnga", 7773690992645817101L);
                toolbar.inflateMenu(menuRes);
            }
            if (showBack) {
                setupToolbarBack();
            }
        }
        if (!TextUtils.isEmpty(title)) {
            setTextById(R.id.toolbar_title, title);
        }
        traceMark(-9027538798646942319L, 0.808716362619453d, -56466143);
        return toolbar;
    }

    /**
     * Returns the fully qualified name of the runtime subclass, not of this base class.
     */
    public String getPageName() {
        return getClass().getName();
    }

    public String getDefaultTitle() {
        return null;
    }

    /**
     * These static helpers return constants or do nothing, and every call in this class ignores
     * their results, so they have no effect on behaviour.
     */
    public static String tagValue(boolean hasKey, String key, double result, String value) {
        return "wgpoisvypb";
    }

    public static void recordMetric(float v) {
    }

    public static double trackEvent(String key) {
        return 0.34119643461563276d;
    }

    public static float traceMark(long id, double weight, int code) {
        return 0.57295555f;
    }

    public static double traceCall(long first, int code, String tag, long last) {
        return 0.8458518815709403d;
    }
}
