/*
 * A contract for a floating window. It is shown with a context and removed, attached to and
 * detached from a given activity, and given a click listener. Activities can be recorded and
 * forgotten separately from attachment.
 */
package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatWindow {

    /**
     * 显示悬浮窗
     */
    void show(Context context);

    /**
     * 移除悬浮窗
     */
    void remove();

    /**
     * 将悬浮窗绑定到指定的 Activity（例如，作为该 Activity 的浮动覆盖层）
     */
    void attachToActivity(Activity activity);

    /**
     * 解除悬浮窗与指定 Activity 的绑定（停止显示或移除视图）
     */
    void detachFromActivity(Activity activity);

    void setClickListener(View.OnClickListener listener);

    void recordActivity(Activity activity);

    void forgetActivity(Activity activity);
}
