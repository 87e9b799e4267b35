/*
 * Renders TopOn (anythink) native ads into one layout that is inflated once and reused.
 * renderAdView asks the ad for a media view sized to the layout's media area, then attaches it
 * only for template-rendered ads.
 */
package ad.rewardvideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import com.sdk.ad.R;

public class TopOnNativeAdRenderer implements ATNativeAdRenderer<CustomNativeAd> {
    public View adView;

    public Context context;

    public TopOnNativeAdRenderer(Context context) {
        // Stored, but createView inflates with the context it is given instead.
        this.context = context;
    }

    @Override
    public View createView(Context context, int networkFirmId) {
        // Inflated only on the first call; later calls return the same view whatever networkFirmId
        // is.
        if (adView == null) {
            adView = LayoutInflater.from(context).inflate(R.layout.qfq_topon_express_ad_item, null);
        }
        return adView;
    }

    @Override
    public void renderAdView(View view, CustomNativeAd customNativeAd) {
        FrameLayout mediaView = view.findViewById(R.id.native_ad_content_image_area);
        // mediaView.getWidth() is 0 if the area has not been laid out yet, and that 0 is the width
        // the ad receives.
        View mainView = customNativeAd.getAdMediaView(mediaView, mediaView.getWidth());

        //只有模板渲染广告才把媒体视图加入容器
        if (customNativeAd.isNativeExpress()) {
            mediaView.addView(mainView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
