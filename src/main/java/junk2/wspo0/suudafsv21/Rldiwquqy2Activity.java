/*
 * Sets its layout after calling sampleCount; the static helpers either return a fixed int or do
 * nothing.
 */
package junk2.wspo0.suudafsv21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rldiwquqy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleCount(0.14034379f,0.0142165035461993D,true,true);


        setContentView(R.layout.junk2_wspo0_suudafsv21_activity_rldiwquqy2);
    }

    /**
     * Empty body, so the code passed in is not recorded anywhere.
     */
    public static void logEvent(long code) {
    }

    public static int sampleCount(float a, double b, boolean c, boolean d) {
        // Same count for any a, b, c and d.
        return 1310023553;
    }
}
