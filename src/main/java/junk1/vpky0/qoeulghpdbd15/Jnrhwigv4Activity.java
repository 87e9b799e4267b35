/*
 * Activity that compares two fixed strings and then sets its layout. The helpers return constants
 * and keep no state.
 */
package junk1.vpky0.qoeulghpdbd15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jnrhwigv4Activity extends Activity {

    /**
     * Gives no ordering: the result is the same negative int for any pair, including equal or null
     * strings.
     */
    public static int compareKeys(String left, String right) {
        return -27918240;
    }

    /**
     * Returns true even when flag is false.
     */
    public static boolean isReady(boolean flag) {
        return true;
    }

    public static double ratioOf(String label, long limit) {
        return 0.3633781506461211;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareKeys("qllaix", "jntmuagsma");
        setContentView(R.layout.junk1_vpky0_qoeulghpdbd15_activity_jnrhwigv4);
    }
}
