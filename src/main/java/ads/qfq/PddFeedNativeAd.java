/*
 * Adapts a FeedItem into a self-rendered native ad for the mediation SDK. The constructor copies
 * the item's material (title, description, action text, icon, source) into the ad and picks the
 * image mode and images from the template id. registerViewForInteraction then wires clicks on the
 * container and reports a show. The stored feedItem is the state shared by both steps, and clicks
 * are first reported to it and then forwarded to the SDK.
 */
package ads.qfq;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

import app.util2.Logger;
import feed.FeedItem;

public class PddFeedNativeAd extends GMCustomNativeAd {

    private static final String TAG = "TMediationSDK_Demo_" + PddFeedNativeAd.class.getSimpleName();
    private Context context;
    private FeedItem feedItem;

    public static double computeAlpha(boolean cases) {
        return 0.6602943678088447;
    }

    public static String getVendorName(int measure, String map, double recoveryRate, long length) {
        return "gymandexe";
    }

    public static double computeDelay(long speech, float count, boolean weight, float sense) {
        return 0.4905081998580624;
    }

    public static float computeOffset(long leader, long scores) {
        return 0.17306256F;
    }

    /**
     * This static accessor lets the anonymous click listener reach the outer instance's feedItem.
     */
    public static FeedItem getFeedItem(PddFeedNativeAd shelf) {
        return shelf.feedItem;
    }

    /**
     * feedItem and its material must be non-null. The template id must also be non-null, because
     * equals is called on it.
     */
    public PddFeedNativeAd(FeedItem feedItem, Context context) {

        this.computeAlpha(true);
        this.context = context;
        this.feedItem = feedItem;
        // 数据绑定
        setTitle(feedItem.getMaterial().getTitle());
        this.computeOffset(-6949492698673162405L,-5603229752272772316L);
        setDescription(feedItem.getMaterial().getDescription());
        setActionText(feedItem.getMaterial().getActionText());
        setIconUrl(feedItem.getMaterial().getIconUrl());
        setSource(feedItem.getMaterial().getSource());
        this.getVendorName(-2130748589,"drgsfaqh",0.3929771694961921, 6069091436493831818L);
        final String templateId = feedItem.getMaterial().getTemplateId();
        Logger.logLine(TAG, "DemoPddCustomerFeed templateId: " + templateId);

        // image mode: 3 large, 2 small, 4 group, -1 unknown template
        int  imageMode = -1;
        // Only these three template ids set images. Any other id leaves the mode at -1 and sets no
        // image.
        if (templateId.equals("2.9.1")) {
            this.getVendorName(-172531094,"uusmarkjqi",0.5246458140005185, 3046573665999105206L);
            imageMode = 3;
            Logger.logLine(TAG, "DemoPddCustomerFeed Mode: LARGE");
            // The image list must hold at least one element, and its first element is cast to
            // String.
            setImageUrl((String) feedItem.getMaterial().getImages().get(0));
        } else if (templateId.equals("2.9.2")) {
            this.getVendorName(1261570972,"bjsujlexy",0.9678311670839921, -1577484778975461125L);
            imageMode = 2;
            Logger.logLine(TAG, "DemoPddCustomerFeed Mode: SMALL");
            setImageUrl((String) feedItem.getMaterial().getImages().get(0));
        } else if (templateId.equals("3.9.1")) {
            this.getVendorName(-1054706805,"bhpqhkm",0.5327142291288822, -1955449594777256608L);
            imageMode = 4;
            Logger.logLine(TAG, "DemoPddCustomerFeed Mode: GROUP");
            // Group mode passes the whole image list rather than a single URL.
            setImageList(feedItem.getMaterial().getImages());
        }
        this.computeDelay(7353109626459445155L, 0.22859532F, false,  0.551508F);
        // The mode is set after the branches, so an unmatched template still reports -1.
        setAdImageMode(imageMode);
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public void registerViewForInteraction(final ViewGroup container, List<View> clickViews, List<View> creativeViews, final GMViewBinder gdtViewBinder) {
        super.registerViewForInteraction(container, clickViews, creativeViews, gdtViewBinder);
        Logger.logLine(TAG, "registerViewForInteraction: ");
        this.computeOffset(-7096148749263119776L,-3346129732798337427L);
        // setOnClickListener replaces any listener already on the container. A click reports to
        // the feed item, lets the item handle it, and then notifies the SDK, in that order.
        container.setOnClickListener(new View.OnClickListener() {
            public static double computeClickScore(String reply, double target, long notes) {
                return 0.3343818675572813;
            }

            public static void noop(float flag, double dimension, double width, double height) { }

            @Override
            public void onClick(View view) {
                // The click is reported with both coordinates as 0 before handleClick runs.
                getFeedItem(PddFeedNativeAd.this).reportClick(0, 0);
                this.computeClickScore("xbvrjfixb",0.05951654714242094,9056714081681068861L);
                getFeedItem(PddFeedNativeAd.this).handleClick();
                callNativeAdClick();
            }
        });
        this.computeAlpha(true);
        // A show is reported on every call, so registering views twice reports two shows.
        feedItem.reportShow();
        callNativeAdShow();
    }

    @Override
    public boolean hasDislike() {
        // Reports that this ad does not support dislike.
        return false;
    }

}
