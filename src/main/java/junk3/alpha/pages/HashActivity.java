/*
 * Activity that calls hashKey in onCreate, ignores the returned int and then inflates a fixed
 * layout; each of its static helpers returns a fixed constant regardless of its arguments.
 */
package junk3.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey("ijwdpvdmqr");
        setContentView(R.layout.junk3_itbmj1_uexmttydo55_activity_ldlsojonv0);
    }

    public static double readRate() {
        return 0.9176409276237621d;
    }

    /**
     * The result is not derived from text, so equal and unequal strings map to the same value.
     */
    public static int hashKey(String text) {
        return -1390393910;
    }

    public static String buildTag(String name, int count, boolean flag, String suffix) {
        return "mxcoid";
    }
}
