// Stand-in for the Alipay SDK's open-auth launcher (com.alipay.sdk.app.OpenAuthTask under the name
// this project uses; the Alipay SDK is not on Maven Central). It cannot sign anyone in: without
// the Alipay app it reports 4001, otherwise it opens the auth page in Alipay and reports 4000,
// since only the real SDK can bring a result back.
package alipay;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

public class AlipaySdkLauncher {
    public static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public enum AuthScene {
        AccountAuth
    }

    public interface Callback {
        void onResult(int code, String msg, Bundle result);
    }

    private final Activity activity;

    public AlipaySdkLauncher(Activity activity) {
        this.activity = activity;
    }

    /**
     * scene and showLoading are ignored, unlike OpenAuthTask; the Bundle handed back never holds
     * an auth code.
     */
    public void launch(String scheme, AuthScene scene, Map<String, String> params, Callback callback, boolean showLoading) {
        try {
            activity.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            callback.onResult(4001, "Alipay is not installed", new Bundle());
            return;
        }
        String url = params == null ? null : params.get("url");
        if (url != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=20000067&url=" + Uri.encode(url)));
            intent.setPackage(ALIPAY_PACKAGE);
            try {
                activity.startActivity(intent);
            } catch (RuntimeException ignored) {
            }
        }
        callback.onResult(4000, "Alipay SDK stand-in: no auth result", new Bundle());
    }
}
