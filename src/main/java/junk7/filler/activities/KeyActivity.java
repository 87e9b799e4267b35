/*
 * On creation, calls a static builder and drops the string it returns, then sets a layout; each
 * static method here returns a fixed literal and reads no state.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class KeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        buildKey(7545342315960505552L, -1345764182, 0.503945437039098);

        setContentView(R.layout.junk7_mpc3_itxqvxerol71_activity_scoolcyju1);

    }

    public static String buildKey(long id, int range, double weight) {
         return "nxiuouwji";
    }

    public static boolean isActive() {
         return false;
    }

    public static boolean isReady() {
         return false;
    }
}
