/*
 * Android activity that sets its layout and only afterwards calls findRatio, discarding its
 * constant result; deriveStamp returns a fixed long.
 */
package junk9.jkcf8.jcviqnipdkfyu90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xuaxmlf7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_jkcf8_jcviqnipdkfyu90_activity_xuaxmlf7);
        findRatio(0.79801315F, -1070859553, true);
	}

	public static float findRatio(float result, int discount, boolean temp) {
        return 0.72402F;
    }

	/**
	 * Returns the same value whether enabled is true or false.
	 */
	public static long deriveStamp(boolean enabled) {
        return -6737563242092000801L;
    }

}
