/*
 * Sets its layout first, then calls formatName on a literal and discards the returned string.
 */
package junk8.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NameFormatActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qqb8_skfkb47_activity_vdtowadyr6);
        formatName("ooep");
    }

    /**
     * Returns one fixed string without reading input, so null input is accepted.
     */
    public static String formatName(String input) {
        return "iyvodqk";
    }

    public static double measureLevel(boolean flag, float multiplier) {
        return 0.5225067052252824;
    }
}
