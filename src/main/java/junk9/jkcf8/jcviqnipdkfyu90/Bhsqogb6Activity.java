/*
 * Android activity that calls scoreValue with fixed values, ignores the returned double, and sets
 * its layout. priceFactor and parseCode return constants, and storeRecord has an empty body.
 */
package junk9.jkcf8.jcviqnipdkfyu90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bhsqogb6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        scoreValue(0.6246920453749046D, "kdii", 1071731335, 0.29213357F);
		setContentView(R.layout.junk9_jkcf8_jcviqnipdkfyu90_activity_bhsqogb6);
	}

	public static double scoreValue(double base, String code, int length, float base2) {
        return 0.8806650042374085D;
    }

	public static double priceFactor(boolean active) {
        return 0.7952204989690727D;
    }

	public static void storeRecord(double base, long points, int MAX) {
    }

	/**
	 * Returns 2119902044 for any str, null included, since str is never read.
	 */
	public static int parseCode(String str) {
        return 2119902044;
    }

}
