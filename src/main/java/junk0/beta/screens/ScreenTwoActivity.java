/*
 * Activity that calls a text builder with two doubles and two strings and then inflates its
 * layout. The builder ignores all four arguments and returns one fixed string.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenTwoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildBetaOneText(0.518863075302301, 0.03873181306879492, "lfebh", "xdffppeogs");
        setContentView(R.layout.junk0_tpq7_hpkcfppmuhrwdk5_activity_bxxlvbc2);
    }

    public static String buildBetaOneText(double left, double right, String label, String salt) {
        return "btvmvdkan";
    }
}
