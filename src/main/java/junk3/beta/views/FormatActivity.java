/*
 * Activity that calls formatLabel in onCreate, drops its string and inflates a fixed layout;
 * measureSpan and formatLabel both return constants.
 */
package junk3.beta.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FormatActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.9297804169427264d, 0.44295126f, 0.6149302f);
        setContentView(R.layout.junk3_kaaj8_eihyukn97_activity_kcdimbph5);
    }

    public static float measureSpan(String text, float size) {
        return 0.1095953f;
    }

    /**
     * Any base, f and scale yield the same string.
     */
    public static String formatLabel(double base, float f, float scale) {
        return "phkilau";
    }
}
