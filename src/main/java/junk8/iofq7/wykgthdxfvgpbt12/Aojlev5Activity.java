/*
 * Displays a single fixed layout; its static helpers ignore their arguments and return constants,
 * and onCreate discards the result of the one it calls.
 */
package junk8.iofq7.wykgthdxfvgpbt12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aojlev5Activity extends Activity {



	/**
	 * Yields true for every input, including any long value.
	 */
	public static boolean checkAccess(boolean modeEnabled, long motion) {
		return true;
	}

	public static boolean verifyToken(String drop, String scope, boolean scheme) {
		return true;
	}

	public static boolean scoreValue(double chart, long ratio) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkAccess(true, -223942902418048418L);
		setContentView(R.layout.junk8_iofq7_wykgthdxfvgpbt12_activity_aojlev5);
	}
}
