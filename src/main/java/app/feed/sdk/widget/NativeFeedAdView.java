/*
 * A FrameLayout that reads its settings from XML attributes, inflates a chosen layout into itself
 * and sets even padding, and can request a native ad as soon as it is built. requestAd returns
 * early unless the ServiceLocator switch is on (or ignoreAppOpen is set) and the context is a live
 * Activity. It then waits for the main image view to go through layout and passes that view's
 * size, the layout id and the ad code to AdManager.loadNativeAd. The load callback hides the view
 * on error and forwards error, show and reportState events to the optional listener. When
 * centerHorizontal is set, setLayoutParams adds horizontal centering for LinearLayout,
 * RelativeLayout and FrameLayout parents.
 */
package app.feed.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.app.AppContextHolder;
import cn.talrolor.promotion.R;
import com.client.app.ads.AdManager;

import app.ads.util.ServiceLocator;

import app.helper.ScreenUtils;

import app.ads.nativebind.BaseQfqAdListener;

public class NativeFeedAdView extends FrameLayout {
    /**
     * Set only from XML, defaulting to true, and read each time setLayoutParams runs.
     */
    private final boolean centerHorizontal;
    private int layoutId;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean removeIfClicked;
    private boolean autoCache;

    public NativeFeedAdView(@NonNull Context context) {
        this(context,null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        this.centerHorizontal = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal,true);
        this.adCode = ta.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        this.ignoreAppOpen = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open,false);
        // If the padding attribute is absent, 5dp converted to pixels is used, so the
        // uniform-padding branch below is the usual path.
        int padding =ta.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils.dpToPx(context,5.0F));
        boolean autoLoad = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load,true);
        autoCache = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache,true);
        layoutId = ta.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id,0);
        removeIfClicked = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked,false);
        ta.recycle();

        // The same layoutId is later handed to loadNativeAd, so the inflated children are the
        // views the ad is bound into.
        LayoutInflater.from(context).inflate(layoutId,this);
        // A non-positive padding keeps the view's own paddings but makes them symmetric, e.g.
        // start 8 and end 4 become 8 on both sides.
        if(padding>0){
            setPadding(padding,padding,padding,padding);
        }else{
            int paddingH=Math.max(getPaddingStart(),getPaddingEnd());
            int paddingV=Math.max(getPaddingTop(),getPaddingBottom());
            setPadding(paddingH,paddingV,paddingH,paddingV);
        }

        // Loading from the constructor runs before setListener can be called, which is why the
        // callbacks read the listener field at the moment each event fires.
        if(autoLoad){
            requestAd();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //防止显示默认背景
        if(getBackground()!=null){
            // Any background, whether from XML or set in code, is dropped on the next draw.
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        //提供居中属性
        if(centerHorizontal){
            // The params object is changed in place before super stores it, so the caller's
            // instance also gains the centering.
            adjustCentering(params);
        }
        super.setLayoutParams(params);
    }

    private BaseQfqAdListener listener;
    public void setListener(BaseQfqAdListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void requestAd() {
        // With ignoreAppOpen true, the ServiceLocator check is skipped entirely.
        if(!this.ignoreAppOpen && !ServiceLocator.getInstance().isEnabled()){
            return;
        }

        Activity activity=null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }

        // Only a context that is itself an Activity passes this check; any wrapping context fails
        // instanceof and the request is dropped.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()){
            return;
        }
        if(getVisibility()==GONE){
            // GONE views are never laid out, so the image view would report 0x0; INVISIBLE keeps
            // it in layout while still hidden.
            setVisibility(INVISIBLE);
        }

        //尝试将图片view的宽高传递给ad
        ImageView mainImageView=findViewWithTag(AppContextHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));

        // The lambda needs an effectively final reference, and activity is reassigned above.
        Activity targetActivity = activity;
        // post defers the load so that the image view's width and height are read after layout has
        // had a chance to run, not at construction time.
        mainImageView.post(()->{
            AdManager.loadNativeAd(targetActivity,layoutId, this,removeIfClicked,mainImageView.getWidth(),mainImageView.getHeight(),adCode ,new BaseQfqAdListener() {
                @Override
                public void onAdError(int i, String s) {
                    String errorMsg = String.format("errorCode: %d, error:%s", i, s);

                    //加载失败时隐藏广告位
                    setVisibility(GONE);

                    if(listener!=null){
                        listener.onAdError(i,s);
                    }
                }

                @Override
                public void onAdShow() {
                    if(listener!=null){
                        listener.onAdShow();
                    }
                }

                @Override
                public void reportState() {
                    if(listener!=null){
                        listener.reportState();
                    }
                }
            });
        });
    }

    /**
     * 按父布局类型设置水平居中
     */
    private void adjustCentering(ViewGroup.LayoutParams childLayoutParams) {
        // Only these three param types are adjusted; params of any other parent type pass through
        // unchanged.
        if (childLayoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) childLayoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (childLayoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) childLayoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (childLayoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) childLayoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

}
