package ui.ads.feed;

import static app.ads.AdTestKit.await;
import static app.ads.AdTestKit.serveAdConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sdk.ad.core.model.UserInfoResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.AdListener;
import app.init.AdSdkInitializer;

/** A feed ad bound into its layout reports its show. */
@RunWith(RobolectricTestRunner.class)
public class RoundedFeedAdViewTest {

    @Test
    public void feedAdIsBoundAndReportsShow() throws Exception {
        // The ad config is served before the view exists, so the load started by setAdCode finds
        // it.
        serveAdConfig("{\"adTurn\":1,\"priority\":[{\"type\":0,\"csj\":10}],"
                + "\"platform\":[{\"channel\":\"csj\",\"feed\":\"904\"}]}");
        // Feed views load for a signed-in user.
        AdSdkInitializer.getInstance().setCurrentAd(new UserInfoResponse());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundedFeedAdView view = new RoundedFeedAdView(activity);
        // The listener is set before setAdCode so that no event of the load is missed.
        activity.setContentView(view);
        List<String> events = new ArrayList<>();
        view.setListener(new AdListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onError(int code, String message) {
                events.add("error " + code);
            }
        });
        view.setAdCode("home_feed");
        // Ends on the first event, show or error; the next assert tells which one came.
        await(() -> !events.isEmpty());
        assertEquals("show", events.get(0));
        // A child means the ad's view was bound into the layout, not only reported.
        assertTrue(view.getChildCount() > 0);
    }
}
