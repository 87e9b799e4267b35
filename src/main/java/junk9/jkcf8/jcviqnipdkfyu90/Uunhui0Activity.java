/*
 * Android activity that calls checkFlag with fixed values, ignores its false result, and sets its
 * layout; deriveWeight and toUnitRange return constants.
 */
package junk9.jkcf8.jcviqnipdkfyu90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uunhui0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        checkFlag(-1355101201, 0.2941484326369783D, 0.28583628F);
		setContentView(R.layout.junk9_jkcf8_jcviqnipdkfyu90_activity_uunhui0);
	}

	public static double deriveWeight(long size) {
        return 0.3789962980507928D;
    }

	/**
	 * Returns 0.34242177 whatever result holds, including NaN or values outside any range.
	 */
	public static float toUnitRange(double result) {
        return 0.34242177F;
    }

	public static boolean checkFlag(int discount, double total, float tt0) {
        return false;
    }

}
