/*
 * Supplies the loading overlay for the AdPlatformHolder view-adapter contract. createView reuses
 * the passed view when it is already a GlobalLoadingStatusView, otherwise builds one from the
 * session's context, and then applies the status code in both cases. The overlay is a full-size
 * clickable RelativeLayout holding a centred, rounded, translucent pill with a spinner and a white
 * label. Status 2 sets the overlay to GONE, and other codes leave its visibility as it was.
 */
package app.ads.sdk.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.helper.ScreenUtils;

import app.loading.AdPlatformHolder;

public class LoadingViewFactory implements AdPlatformHolder.ViewAdapter {
    @Override
    public View createView(AdPlatformHolder.AdSession session, View existingView, int status) {
        GlobalLoadingStatusView loadingView = null;
        // instanceof is false for null, so a null existingView also leads to a new view being
        // built.
        if (existingView instanceof GlobalLoadingStatusView) {
            loadingView = (GlobalLoadingStatusView) existingView;
        }
        if (loadingView == null) {
            loadingView = new GlobalLoadingStatusView(session.getContext(), session.getRetryAction());
        }
        // The status is applied to reused and new views alike, so a reused view that is already
        // GONE stays hidden unless something outside this class shows it again.
        loadingView.applyStatus(status);
        return loadingView;
    }


    /**
     * The class is an inner, non-static class, so each instance keeps a reference to the
     * LoadingViewFactory that created it. It has no (Context, AttributeSet) constructor, so it can
     * only be built in code and not inflated from XML.
     */
    @SuppressLint("ViewConstructor")
    @SuppressWarnings("deprecation")
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable retryAction) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            View root = buildContent(context);
            addView(root);
        }

        private View buildContent(Context context) {
            //最外层容器
            RelativeLayout root = new RelativeLayout(context);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            root.setLayoutParams(layoutParams);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(ScreenUtils.dpToPx(context, 6));

            // The colour is ARGB, so an alpha byte of 0xC0 (192 of 255) gives black at about 75%
            // opacity.
            drawable.setColor(0xc0000000);
            //中间加载显示容器
            LinearLayout content = new LinearLayout(context);

            content.setBackground(drawable);
            content.setOrientation(LinearLayout.HORIZONTAL);
            int horizontalPadding = ScreenUtils.dpToPx(context, 10);
            int verticalPadding = ScreenUtils.dpToPx(context, 10);
            content.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

            // The two centring rules together place the pill in the middle of the full-size root.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            content.setLayoutParams(params);


            //设置progressbar
            //圈圈

            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int viewWidth = ScreenUtils.dpToPx(context, 25);
            int viewHeight = ScreenUtils.dpToPx(context, 25);
            LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(viewWidth, viewHeight);
            barParams.gravity = Gravity.CENTER;
            int margin = ScreenUtils.dpToPx(context, 5);
            barParams.setMargins(margin, 0, margin, 0);
            progressBar.setLayoutParams(barParams);

            //显示文字
            TextView textView = new TextView(context);

            int textHeight = ScreenUtils.dpToPx(context, 30);
            // The text gets a fixed 30dp height, and Gravity.CENTER keeps the label vertically
            // centred within it, in line with the 25dp spinner.
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, textHeight);
            textView.setTextColor(0xffffffff);
            textView.setText("加载中");
            // setTextSize with a single argument uses sp units.
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            int textPadding = ScreenUtils.dpToPx(context, 5);
            textView.setPadding(textPadding, 0, textPadding, 0);
            textView.setLayoutParams(textParams);

            //将加载圈和提示文字
            content.addView(progressBar);
            content.addView(textView);

            //将提示加载view添加到根布局父层
            root.addView(content);

            //设置根布局属性
            root.setClickable(true);
            // The clickable, focusable root consumes taps and focus, so views underneath the
            // overlay do not react while it is shown.
            root.setFocusableInTouchMode(true);
            root.setFocusable(true);
            return root;
        }

        // 状态为 2 时隐藏加载视图
        public void applyStatus(int status) {
            // Only the value 2 is handled here.
            if (status == 2) {
                setVisibility(GONE);
            }
        }
    }
}
