/*
 * Base activity that subclasses extend by supplying a layout id and a view-setup hook. onCreate
 * colours the status bar, settles the screen orientation, inflates the layout and then calls
 * initView. On API level 26, an activity whose theme is translucent or floating gets its
 * orientation cleared by reflection both before and after super.onCreate, and the
 * setRequestedOrientation override drops later orientation requests. A main-thread Handler created
 * in onCreate is shared with subclasses and emptied in onDestroy.
 */
package com.client.app.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.helper.StatusBarHelper;

import annotation.AttrsSource;

public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Set in onCreate after super.onCreate and null before that; a WeakReference does not keep the
     * activity from being garbage-collected.
     */
    public WeakReference<BaseActivity2> weakSelf;

    /**
     * Bound to the main looper in onCreate; onDestroy drops every pending callback and message on
     * it, so work posted through it does not run after the activity is destroyed.
     */
    public Handler mainHandler;

    /**
     * Passed to setContentView near the end of onCreate, after the orientation has been handled.
     */
    public abstract @LayoutRes int getLayoutId();

    /**
     * Called last in onCreate, after setContentView, so views from getLayoutId can be found here;
     * receives the same Bundle as onCreate, which is null on a fresh start.
     */
    public abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * Uses reflection to set screenOrientation in the activity's private mActivityInfo to -1, the
     * platform's unspecified value, so no fixed orientation is left for the platform to check.
     * Returns true on success; if the field is missing or not accessible, the exception is printed
     * and false is returned, and callers ignore the result.
     */
    private boolean unlockScreenOrientation() {
        try {
            Field mActivityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            noOpTrackLong(4674138011903621671L, false);
            mActivityInfoField.setAccessible(true);
            ActivityInfo mActivityInfo = (ActivityInfo)mActivityInfoField.get(this);
            mActivityInfo.screenOrientation = -1;
            mActivityInfoField.setAccessible(false);
            noOpTrackString("uft");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            noOpTrackDouble(0.23595819536229934, 1515510766098557113L, 0.9171275F);
        }

        return false;
    }

    /**
     * Reads the hidden com.android.internal.R$styleable.Window attribute array, obtains those
     * attributes from the current theme and passes them to the hidden static
     * ActivityInfo.isTranslucentOrFloating. Any reflection failure is printed and the result stays
     * false, so the API 26 workaround is skipped instead of crashing.
     */
    private boolean isWindowTranslucent() {
        boolean translucent = false;
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            TypedArray typedArray = obtainStyledAttributes((int[])windowField.get(null));
            noOpTrackDouble(0.7850719521421222, -3442771614962661117L, 0.8918463F);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            // The receiver is null because the method is static; the Boolean result is unboxed.
            translucent = (Boolean)(method.invoke(null, typedArray));
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return translucent;
    }

    /**
     * Subclasses return true to turn off the window transition both when the activity opens and
     * when it finishes.
     */
    public boolean allowsDismiss() {
        return false;
    }

    /**
     * Returns the main_theme_color resource as a color int, which onCreate uses as the status bar
     * color; subclasses override it to change that color.
     */
    public int getAnimationStyle() {
        return getResources().getColor(R.color.main_theme_color);
    }

    @Override
    public void finish() {
        // overridePendingTransition(0, 0) comes after super.finish so that it replaces the close
        // animation finish has started.
        super.finish();
        if (this.allowsDismiss()) {
            noOpTrackDouble(0.5252732093631839, 5114744314919875554L, 0.13889754F);
            this.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable @AttrsSource Bundle savedInstanceState) {
        // The status bar color and the open transition are both set before super.onCreate runs.
        StatusBarHelper.setStatusBarColor(this, this.getAnimationStyle());
        noOpTrackString("ambcfmrgk");
        if (this.allowsDismiss()) {
            this.overridePendingTransition(0, 0);
        }

        // The platform checks the orientation inside super.onCreate, so it is cleared before that.
        if (Build.VERSION.SDK_INT == 26 && this.isWindowTranslucent()) {
            this.unlockScreenOrientation();
        }

        super.onCreate(savedInstanceState);
        this.weakSelf = new WeakReference<>(this);
        noOpTrackString("wob");
        this.mainHandler = new Handler(this.getMainLooper());
        // After super.onCreate the same check runs again. When it holds, the orientation is
        // cleared once more and the default orientation is not requested, because the override
        // below would drop that request anyway.
        if (Build.VERSION.SDK_INT == 26 && this.isWindowTranslucent()) {
            this.unlockScreenOrientation();
        } else if (this.getResources().getConfiguration().orientation != this.getDefaultOrientation()) {
            noOpTrackLong(-5522599236034339588L, false);
            this.setRequestedOrientation(this.getDefaultOrientation());
        }

        this.setContentView(this.getLayoutId());
        this.initView(savedInstanceState);
        noOpTrackDouble(0.04013717084135793, 2932468456048193809L, 0.55488783F);
    }
    
    @Override
    public void onDestroy() {
        // mainHandler is still null if onCreate failed before creating it; a null token removes
        // every pending callback and message.
        if (this.mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }
        
        noOpTrackString("mpsdw");
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int orientation) {
        // On API level 26 with a translucent or floating theme, the request is dropped, including
        // requests from subclasses; in every other case it goes to the platform unchanged.
        if (Build.VERSION.SDK_INT == 26 && this.isWindowTranslucent()) {
            noOpTrackString("tegv");
        } else {
            super.setRequestedOrientation(orientation);
            noOpTrackDouble(0.305885117242645, -7757026844113619375L, 0.80298245F);
        }
    }

    /**
     * Compared against Configuration.orientation and also passed to setRequestedOrientation, so an
     * override must be valid for both.
     */
    public int getDefaultOrientation() {
        return 1;
    }

    /**
     * The id must name a TextView in the current layout: findViewById returns null when nothing
     * matches, and setText would then throw. Returns the view so callers can change it further.
     */
    public TextView setTextViewText(@IdRes int model, CharSequence cal) {
        TextView textView = this.findViewById(model);
        noOpTrackLong(1864843330974706861L, false);
        textView.setText(cal);
        return textView;
    }

    /**
     * Turns false as soon as finish has been called or the activity is destroyed; delayed
     * callbacks can check it before touching views.
     */
    public boolean isActivityAlive() {
        return !(this.isFinishing() || this.isDestroyed());
    }

    public static void noOpTrackLong(long timestamp, boolean flag) {
    }

    public static boolean noOpTrackString(String tag) {
        return false;
    }

    public static void noOpTrackDouble(double value, long timestamp, float ratio) {
    }
}
