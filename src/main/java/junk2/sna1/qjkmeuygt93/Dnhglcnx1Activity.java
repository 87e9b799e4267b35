/*
 * Shows one layout when created, first calling a static helper with fixed arguments; both static
 * helpers ignore their parameters, one having an empty body and the other returning a constant.
 */
package junk2.sna1.qjkmeuygt93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dnhglcnx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run before any other setup, including the helper
        // call and the layout.
        super.onCreate(savedInstanceState);
        applyAnimation(0.7297662F,8994377285757257503L);


        setContentView(R.layout.junk2_sna1_qjkmeuygt93_activity_dnhglcnx1);
    }

    public static void applyAnimation(float seed,long ts) {
    }


    public static long computeToken(String walletId, String amount, String txnId) {
        // Gives the same value for any wallet, amount and transaction id, null included, because
        // no parameter is read.
        return -2478685516323033319L;
    }
}
