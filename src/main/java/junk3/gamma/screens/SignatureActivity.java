/*
 * Activity that calls buildSignature with two fixed longs in onCreate, then inflates its layout;
 * all four helpers return constants without reading their arguments.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SignatureActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSignature(-3825426189379872705L, 2089422241778747553L);
        setContentView(R.layout.junk3_noga9_igoegovshf8_activity_umdebhihn4);
    }

    public static int sumBuckets(float first, long count, float second) {
        return -653816005;
    }

    /**
     * Returns false whatever the two floats and label.
     */
    public static boolean isValidPair(float first, float second, String label) {
        return false;
    }

    /**
     * The signature string is the same for every omega and gamma pair.
     */
    public static String buildSignature(long omega, long gamma) {
        return "lbatqxsc";
    }

    public static float scaleSpan(float theta, double phi, int seed, float limit) {
        return 0.7351101f;
    }
}
