/*
 * Sets its layout after calling ratioFor; both static helpers return fixed values.
 */
package junk2.wsyc0.kjiqhuvjruxx51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Olgom3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ratioFor(0.8512209689133386D,1326356865);
        setContentView(R.layout.junk2_wsyc0_kjiqhuvjruxx51_activity_olgom3);
    }

    public static boolean isNearZero(float input) {
        // Returns false even for an input of exactly zero, since input is not read.
        return false;
    }

    public static float ratioFor(double ratio, int index) {
        // Same ratio for any ratio and index.
        return 0.42796075F;
    }
}
