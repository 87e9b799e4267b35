/*
 * Sets the layout first and then calls checkLimit, which is the reverse of the order used in the
 * sibling activities. Both helpers return false.
 */
package junk0.ag6.hvejqngsyfjfr17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yosjuefal0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ag6_hvejqngsyfjfr17_activity_yosjuefal0);
        // Here min is greater than max, yet the result is the same because checkLimit reads
        // neither bound.
        checkLimit(0.08017248f, 408277137, -1034964846);

    }

    /**
     * Returns false for every value, limit, count and flag.
     */
    public static boolean isAllowed(float value, double limit, int count, boolean flag) {
        return false;
    }

    public static boolean checkLimit(float value, int min, int max) {
        return false;
    }
}
