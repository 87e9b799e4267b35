/*
 * On creation passes a stamp, scale and ratio to logEvent, whose body is empty, then inflates the
 * layout; blendLevel is not called here and returns 0.60271305f for any inputs.
 */
package junk6.klpgsb1.ycyokfbperxvjs69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Snhtxnjf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(1569023547218686049l,0.08240688f,0.10197389861046158d);
        setContentView(R.layout.junk6_klpgsb1_ycyokfbperxvjs69_activity_snhtxnjf3);
    }

    /**
     * Nothing is written or stored, so calling it any number of times has the same effect as not
     * calling it.
     */
    public static void logEvent(long stamp, float scale, double ratio){
    }

    public static float blendLevel(long stamp, double ratio, float alpha, float beta){
        return 0.60271305f;
    }
}
