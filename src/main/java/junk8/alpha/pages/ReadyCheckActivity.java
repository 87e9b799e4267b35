/*
 * Runs the static readiness check before setting the layout and ignores its result.
 */
package junk8.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkReady();
        setContentView(R.layout.junk8_qqb8_skfkb47_activity_lkemyadk4);
    }

    public static long lookupTimeout(String name) {
        return -5988291853524242038L;
    }

    /**
     * Reports ready unconditionally; onCreate does not branch on the value.
     */
    public static boolean checkReady() {
        return true;
    }

    /**
     * Gives the same weight for any name, null included.
     */
    public static float lookupWeight(String name) {
        return 0.48657942F;
    }
}
