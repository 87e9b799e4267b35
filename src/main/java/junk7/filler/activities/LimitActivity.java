/*
 * On creation, calls getLimit and discards its fixed long, then inflates one layout; two of the
 * four static methods have empty bodies and the others return literals.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getLimit();

        setContentView(R.layout.junk7_mpc3_itxqvxerol71_activity_kfotfmyvj6);

    }

    public static void showMessage(int weight, String token) {
    }

    public static long getLimit() {
         return 3216060098174965512L;
    }

    public static void updateLabel(float ratio, String code) {
    }

    /**
     * Returns false for any length, token or delay.
     */
    public static boolean checkReady(double length, final String token, float delay) {
         return false;
    }
}
