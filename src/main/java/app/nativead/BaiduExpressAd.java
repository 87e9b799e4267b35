/*
 * Adapts a Baidu express ad response to the GMCustomNativeAd base class. The constructor registers
 * dislike and interaction listeners that turn Baidu events into the base class's callNative
 * callbacks. render() sizes the express view and asks Baidu to render it, and getExpressView()
 * hands that same view to the caller. A dislike choice is reported as its index in the fixed
 * reason list.
 */
package app.nativead;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

import app.helper.ScreenUtils;

public class BaiduExpressAd extends GMCustomNativeAd {
    /**
     * Order matters: a selected reason's position in this list is the index reported on dislike,
     * so reordering it changes the reported indices.
     */
    private static final List<String> DISLIKE_REASONS = new ArrayList<String>() {
        {
            add("不感兴趣");
            add("内容质量差");
            add("推荐重复");
            add("低俗色情");
            add("违法违规");
            add("虚假欺诈");
            add("诱导点击");
            add("疑似抄袭");
        }
    };
    private final ExpressResponse response;

    public BaiduExpressAd(ExpressResponse expressResponse) {
        this.response = expressResponse;
        expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeItemClick(String str) {
                // indexOf gives the reason's position, e.g. "推荐重复" gives 2, or -1 when Baidu
                // reports text that is not in the list.
                callNativeDislikeSelected(BaiduExpressAd.getDislikeReasons().indexOf(str), str);
            }

            @Override
            public void onDislikeWindowClose() {
                callNativeDislikeCancel();
            }

            @Override
            public void onDislikeWindowShow() {
                callNativeDislikeShow();
            }
        });
        expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdClick() {
                callNativeAdClick();
            }

            @Override
            public void onAdExposed() {
            }

            @Override
            public void onAdRenderFail(View view, String str, int i) {
                callNativeRenderFail(view, str, i);
            }

            @Override
            public void onAdRenderSuccess(View view, float f, float f2) {
                // A successful Baidu render is what marks the ad as shown; the size Baidu reports
                // is not passed on.
                callNativeAdShow();
            }

            @Override
            public void onAdUnionClick() {
            }
        });
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    public static List<String> getDislikeReasons() {
        return DISLIKE_REASONS;
    }


    @Override
    public View getExpressView() {
        ExpressResponse expressResponse = this.response;
        if (expressResponse != null) {
            return expressResponse.getExpressAdView();
        }
        return super.getExpressView();
    }

    @Override
    public void render() {
        super.render();
        try {
            View expressAdView = this.response.getExpressAdView();
            // Width is the screen width minus 76dp, and height is 80% of that; e.g. a 1080px
            // screen at density 3 gives 1080-228=852px wide and (int)681.6=681px high.
            int screenWidth = ScreenUtils.getScreenWidth(expressAdView.getContext()) - ScreenUtils.dpToPx(expressAdView.getContext(), 76.0f);
            // 0 is View.VISIBLE.
            expressAdView.setVisibility(0);
            expressAdView.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, (int) (((double) screenWidth) * 0.8d)));
            this.response.render();
        } catch (Exception e) {
            // Render success is reported even when laying out the express view fails
            callNativeRenderSuccess(0.0f, 0.0f);
            return;
        }
        callNativeRenderSuccess(0.0f, 0.0f);
    }
}
