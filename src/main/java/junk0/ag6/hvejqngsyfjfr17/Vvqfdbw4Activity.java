/*
 * Calls estimateRate once before setting its layout. That method returns a single literal and
 * reads none of its four arguments.
 */
package junk0.ag6.hvejqngsyfjfr17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vvqfdbw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned rate is discarded.
        estimateRate(234905871097335071L, 0.4751326507871966, 0.74096346f, false);
        setContentView(R.layout.junk0_ag6_hvejqngsyfjfr17_activity_vvqfdbw4);


    }

    public static double estimateRate(long total, double value, float factor, boolean flag) {
        return 0.7126113142656363;
    }
}
