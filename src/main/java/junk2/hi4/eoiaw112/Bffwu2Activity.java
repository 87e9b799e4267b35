/*
 * Shows one fixed layout when the activity is created. Its static helpers ignore their arguments,
 * and each either returns a constant or does nothing, so the call to buildLabel in onCreate yields
 * the same string every time.
 */
package junk2.hi4.eoiaw112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bffwu2Activity extends Activity {

    public static double computeRatio(boolean vectorCount, long xCount) {
        return 0.5136008170902299;
    }

    public static String buildLabel(float vectorCount) {
        return "njvptlx";
    }

    public static boolean checkFlag(float bBaseLen, double aCount, float cAmount, String vectorCount) {
        return false;
    }

    public static void trackEvent(boolean kLo, double amountB, float bBaseLen, String cName) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which the framework requires to be called first.
        setContentView(R.layout.junk2_hi4_eoiaw112_activity_bffwu2);
        String result = buildLabel(0.24544871F);
    }
}
