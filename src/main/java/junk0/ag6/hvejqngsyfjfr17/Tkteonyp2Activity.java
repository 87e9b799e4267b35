/*
 * Calls scaleValue with false, keeps nothing from it, and then sets the layout. Both helpers
 * return literals.
 */
package junk0.ag6.hvejqngsyfjfr17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tkteonyp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(false);
        setContentView(R.layout.junk0_ag6_hvejqngsyfjfr17_activity_tkteonyp2);


    }

    /**
     * Neither string is read, so null input is accepted.
     */
    public static float computeWeight(String first, double value, String second) {
        return 0.5939725f;
    }

    /**
     * Returns this double whether flag is true or false.
     */
    public static double scaleValue(boolean flag) {
        return 0.9175201824496065;
    }
}
