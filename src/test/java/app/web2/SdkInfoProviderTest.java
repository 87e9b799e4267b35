package app.web2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sdk.ad.core.model.UserInfoResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.init.AdSdkInitializer;
import app.service.InfoService;
import app.service.ServiceLocator;
import app.util2.AdPopupRouter;
import app.util2.GsonUtils;

/**
 * A registered web2 service answers its callers through ServiceLocator.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkInfoProviderTest {

    @Test
    public void theInfoServiceAnswersFromTheSignedInUser() {
        // The provider is registered before the lookup, so getInfoService answers with it.
        ServiceLocator.getInstance().addService(new SdkInfoProvider());
        InfoService info = ServiceLocator.getInfoService();
        AdSdkInitializer.getInstance().setCurrentAd(GsonUtils.fromJson(
                "{\"status\":0,\"model\":{\"id\":\"m42\",\"time\":\"2024-01-02 03:04:05\"}}", UserInfoResponse.class));

        // The app key is the signed-in member's id from the response model.
        assertEquals("m42", info.getAppKey());
        // isDebugMode follows AdPopupRouter's flag, whatever its value is.
        assertEquals(AdPopupRouter.isAdPopEnabled(), info.isDebugMode());
        // The response carries no version, so none is returned.
        assertNull(info.getVersion());
    }
}
