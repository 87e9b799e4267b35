/*
 * On creation, calls scaleBy and drops its float, then sets the layout. Each of the four static
 * methods returns a fixed literal and reads none of its arguments, so no result varies with input.
 */
package junk7.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScalingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        scaleBy(0.4020589F, "esxdh", -8961716915025963048L);

        setContentView(R.layout.junk7_oile3_gidybgvfjnhx74_activity_qisaduf1);

    }

    /**
     * Reports a match for every input, null keys included.
     */
    public static boolean isMatch(float limit, double offset, final String key, final String key2) {
         return true;
    }

    public static float measureGap(int timeout, int max, long offset, final String token) {
         return 0.630812F;
    }

    public static float scaleBy(float key, final String token, long length) {
         return 0.5433221F;
    }

    public static float readTag(final String key2) {
         return 0.25149614F;
    }
}
