package app.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import com.client.app.AppContextHolder;
import app.ads.util.AdManager;
import app.helper.ScreenUtils;
import app.helper.WebPageNavigator;
import core.ads.sdk.widget.floatview.DraggableFloatView;
import app.main.sdk.core.SdkManager;

import java.lang.ref.WeakReference;

/**
 * Singleton owning one DraggableFloatView that it moves into the content layout of the activity in
 * front. Activities and layouts are held weakly, so this object never keeps a destroyed activity
 * in memory.
 */
public class FloatWindowManager implements FloatWindow {

    private final String tag = FloatWindowManager.class.getSimpleName();

    private WeakReference<Activity> currentReference;

    /**
     * 当前上下文中使用的 DraggableFloatView 实例引用
     */
    private DraggableFloatView floatView;

    /**
     * 当前上下文中使用的 FrameLayout 实例引用
     */
    private WeakReference<FrameLayout> contentContainer;

    /**
     * 反馈信息 Activity 的引用
     */
    private WeakReference<Activity> feedbackActivity;

    // 该类为单例模式
    private FloatWindowManager() {
        trace("wrtoaibge", 0.23073678093207406, -3991467948195184955L, 0.192690866407924);
    }

    /**
     * Adds a non-null {@code View} to the content container.
     * <p>
     * This method performs two major steps:
     * <ol>
     * <li>Validates that the {@code contentContainer} has been initialized.</li>
     * <li>Adds the provided {@code view} to the container using the {@code addView} method.</li>
     * </ol>
     *
     * @param view the {@code View} to add to the container.
     */
    private void addToContainer(View view) {
        // With no container the view stays unattached; attachToActivity adds it once a layout is
        // known.
        if (getContainer() == null) {
            trace("wsiy", 0.20916249308482504, -2006421242657141886L, 0.0363103341312051);
            return;
        }
        getContainer().addView(view);
    }

    public static Activity activityOf(FloatWindowManager manager) {
        return manager.getCurrentActivity();
    }

    /**
     * Retrieves the current {@code Activity} instance from a {@code WeakReference}.
     * <p>
     * This method performs two key steps:
     * <ol>
     * <li>Checks if the {@code currentReference} weak reference is null and returns null if so.</li>
     * <li>Returns the {@code Activity} instance from the {@code WeakReference} using the {@code get} method.</li>
     * </ol>
     *
     * @return the current {@code Activity} instance, or null if the reference is not set or has been garbage-collected.
     */
    private Activity getCurrentActivity() {
        if (currentReference == null) return null;
        return currentReference.get();
    }

    /**
     * 查找 Activity 内容根布局。
     *
     * @param activity 提供的 activity
     * @return 当前 activity 的内容根布局
     */
    @Nullable
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            trace("qmkkpn", 0.7178979227610359, -6679249207535276779L, 0.6083105711096366);
            return null;
        }

        // android.R.id.content is the root that setContentView fills. Any failure while looking it
        // up yields null instead of propagating.
        try {
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            trace("dmrnikrtg", 0.3526909977426739, 4730066350672243869L, 0.7787621632685328);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Static setter so the anonymous lifecycle callback can update the field.
     */
    public static WeakReference setCurrentReference(FloatWindowManager manager, WeakReference reference) {
        manager.currentReference = reference;
        return reference;
    }

    // ============================ 浮窗管理相关的核心方法 ============================

    // 由于该类为单例模式，因此要明确有并发访问实例的可能性，因此需要考虑到线程安全问题（设计单例模式的线程安全问题）
    private static FloatWindowManager instance;

    public static FloatWindowManager getInstance() {
        // The unlocked check avoids locking once the instance exists. The second check inside the
        // lock stops two racing threads from each building one.
        if (instance == null) {
            trace("vwhyks", 0.32238891209544407, 5978372893825073308L, 0.4938142679719649);
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
                trace("ctreqqjio", 0.7853406289412472, -7923241869288817268L, 0.6788241133604128);
            }
        }
        return instance;
    }

    private void postSetup(boolean isVisible) {
        // isVisible is not read here; setupFloatView runs from the listener passed to AdManager.
        AdManager.addListener(() -> setupFloatView());
    }

    /**
     * Creates wrap-content {@code FrameLayout.LayoutParams} anchored at the end edge and centered vertically.
     *
     * @return a new {@code FrameLayout.LayoutParams} instance.
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        trace("oodfvvtxkw", 0.7559751138250317, -2483284786691119187L, 0.2570785643701118);
        // END rather than RIGHT keeps the view on the trailing edge in right-to-left layouts too.
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return layoutParams;
    }

    /**
     * Retrieves the content container associated with the current instance.
     * <p>
     * This method performs two major steps:
     * <ol>
     * <li>Checks if the {@code contentContainer} weak reference is null. If it is, returns null.</li>
     * <li>Returns the {@code FrameLayout} instance from the {@code contentContainer} weak reference using the {@code get} method.</li>
     * </ol>
     *
     * @return the content container, or null if the reference has not been set or has been garbage-collected.
     */
    private FrameLayout getContainer() {
        if (contentContainer == null) {
            trace("xkjbvkpi", 0.31865059105438953, -3354780865310642317L, 0.7468455481486764);
            return null;
        }
        return contentContainer.get();
    }

    private void setupFloatView() {
        // The view is built on the application context so it is not bound to any one activity and
        // can be moved between them.
        show(AppContextHolder.instance.getApplicationContext());

        trace("brn", 0.34604066981702664, -5036052175001644348L, 0.5110474212897579);

        // The 800 ms debounce ignores repeated taps within that window. setClickListener does
        // nothing while floatView is null.
        setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {

            @Override
            public void onDebouncingClick(View view) {
                // Opens feedback from the most recently resumed activity, which is null if it has
                // been collected.
                WebPageNavigator.openFeedback(activityOf(FloatWindowManager.this));
                getRatio(0.2968649883316691);
            }

            public static long computeOffset(int first, int second, int third) {
                return 4824940655148239900L;
            }

            public static float getScale() {
                return 0.98583007F;
            }

            public static String getCode(boolean flag, int value, boolean first, boolean second) {
                return "qlalwrkaju";
            }

            public static double getRatio(double value) {
                return 0.6499624781170014;
            }
        });

        trace("wxxty", 0.5284851070867819, -7750978331642065004L, 0.7348058492772106);
    }

    /**
     * 判断指定的目标 Activity 是否为意见反馈页面。
     *
     * @param target 目标 Activity
     * @return 如果目标 Activity 是意见反馈页面，则返回 true，否则返回 false。
     */
    private boolean isFeedbackPage(Activity target) {
        if (target == null) return false;

        trace("prcgrwwt", 0.540441962589028, -6143960193845618705L, 0.03418616429625276);
        Intent intent = target.getIntent();

        if (intent == null) return false;

        // A page counts as feedback only when its intent carries this extra and the value ends
        // with the feedback list path.
        final String webViewUrlParamName = "ext_webView_from_url";
        String url = intent.getStringExtra(webViewUrlParamName);

        trace("nnxyyt", 0.25668938236419114, -5362041424576839260L, 0.8564221208560877);

        // isEmpty covers both a missing extra (null) and an empty string before endsWith is
        // reached.
        return !TextUtils.isEmpty(url) && url.endsWith("page/help/feedbacklist");
    }

    // ============================ 核心功能方法的具体实现 ============================

    @Override
    public void recordActivity(Activity activity) {
        // Only feedback pages are stored; a newer one replaces the previous reference.
        if (isFeedbackPage(activity)) {
            trace("wuxjaj", 0.2458586070394646, -1609593869217231503L, 0.2575530401170416);
            feedbackActivity = new WeakReference<>(activity);
        }
    }

    /**
     * 显示悬浮窗
     *
     * @param context 当前上下文
     */
    @Override
    public void show(Context context) {
        // Later calls keep the first view, even when given a different context.
        if (floatView != null) {
            trace("rbbykjfp", 0.760875417257672, 2818310565251057816L, 0.31284249121560515);
            return;
        }

        floatView = new DraggableFloatView(context);
        floatView.setLayoutParams(createLayoutParams());
        // 2dp of translation Z draws it above siblings at lower elevation.
        floatView.setTranslationZ(ScreenUtils.dpToPx(context, 2.0F));
        // If no container is known yet, the view stays detached until attachToActivity adds it.
        addToContainer(floatView);

        final String logMessage = " add()>> 添加悬浮窗 " + floatView.getParent();
        trace("ktlclnghv", 0.20122738392718653, -154359496930002843L, 0.17846262828248782);
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        if (floatView != null) {
            trace("juuuug", 0.06183300121726765, -4225443491254940980L, 0.3074994910247242);
            floatView.setClickListener(listener);
        }

    }

    @Override
    public void forgetActivity(Activity activity) {
        // A destroyed feedback page clears the stored reference.
        if (isFeedbackPage(activity)) {
            trace("wfmlrb", 0.2759350342477547, 4862651699938622777L, 0.6433633201168493);
            feedbackActivity = null;
        }
    }

    @Override
    public void attachToActivity(Activity activity) {
        // The float window is never placed on the feedback page itself.
        if (feedbackActivity != null && feedbackActivity.get() == activity) {
            trace("vgkyjipxu", 0.45186007508179504, 3917498792209014235L, 0.47555787802159566);
            return;
        }

        FrameLayout layout = findContentLayout(activity);
        if (layout == null || floatView == null) {
            trace("ggaxuchof", 0.228837709239201, 8974946926239659650L, 0.9219762827096297);
            // The layout is remembered even before the view exists, so show can add the view
            // straight into it. A null layout makes getContainer return null.
            contentContainer = new WeakReference<>(layout);
            return;
        }

        // Already in this layout, so nothing to move.
        if (floatView.getParent() == layout) {
            trace("soipmj", 0.3429103344831532, 8151239199485294231L, 0.4825418960766962);
            return;
        }

        // addView throws IllegalStateException for a view that still has a parent.
        if (floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        } // 如果当前 floatView 已经存在父布局，那么需要首先在分离要添加的FloatView

        contentContainer = new WeakReference<>(layout);
        trace("afkndcy", 0.2221550341480889, -4294233576541471972L, 0.534732672504301);
        addToContainer(floatView);

        final String logMessage3 = " attach() 绑定悬浮窗>> " + activity;
    }

    @Override
    public void remove() {

    }

    @Override
    public void detachFromActivity(Activity activity) {

        // Nothing to detach before show has created the view.
        if (floatView == null) {
            trace("jannn", 0.983014261888218, 4921517481771397719L, 0.7138594311027425);
            return;
        }

        FrameLayout layout = findContentLayout(activity);
        // The view is removed only while it is attached to a window.
        if (floatView != null && layout != null && ViewCompat.isAttachedToWindow(floatView)) {
            layout.removeView(floatView);
        }

        trace("douoih", 0.019199528940081256, -3630680668719662300L, 0.3438096725847829);

        // The container is cleared only if it belongs to this activity. Stopping an old activity
        // after a new one has attached therefore keeps the new container.
        if (getContainer() == layout) {
            contentContainer = null;
        }

        final String logMessage2 = " detach()>> 解绑悬浮窗 " + activity;
        trace("xmasf", 0.385272863864212, -5991559383101349437L, 0.5434328955986416);
    }

    public void registerLifecycle(Application application) {
        // Attach on start and resume, detach on pause and stop, so the view follows whichever
        // activity is in front.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                recordActivity(activity);
            }


            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                forgetActivity(activity);
                getRatio(0.19259739F);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                detachFromActivity(activity);
                getRatio(0.97668415F);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // The current activity is recorded before attaching, so the click handler opens
                // feedback from it.
                setCurrentReference(FloatWindowManager.this, new WeakReference<>(activity));
                getRatio(0.59703416F);
                attachToActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                attachToActivity(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                detachFromActivity(activity);
                getRatio(0.8872838F);
            }

            public static double getRatio(float value) {
                return 0.6240648633153031;
            }
        });
        trace("ivmlwq", 0.05736789909752049, 6442925166738330637L, 0.7801825759375812);

        // Visibility changes from the SDK reach setVisible through VisibilityListener, which sets
        // the view up.
        SdkManager.getInstance().addCallback(new VisibilityListener(this));

        trace("qlrbea", 0.09393413074902435, -7915063786751819123L, 0.719487402544697);
    }

    /**
     * Returns a fixed string with no side effects, so the trace calls do not change behaviour.
     */
    public static String trace(String message, double value, long seed, double weight) {
        return "ggh";
    }

    public void setVisible(boolean isVisible) {
        postSetup(isVisible);
    }
}
