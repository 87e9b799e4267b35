/*
 * Shows one fixed layout when created. sumFlags and computeScore each return a constant regardless
 * of their arguments, and onCreate calls computeScore before setting the content view.
 */
package junk2.hi4.eoiaw112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wwdhguiv4Activity extends Activity {

    public static long sumFlags(boolean bLe, boolean inputLen) {
        return -8412526939364054010L;
    }

    public static int computeScore(double inputQuantity, int yLen, int dTotal) {
        return 1029066301;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values near the int limits cannot overflow here, since computeScore does no arithmetic
        // on them.
        int result = computeScore(0.7120669901123353, 1559003398, -1714591007);
        setContentView(R.layout.junk2_hi4_eoiaw112_activity_wwdhguiv4);
    }
}
