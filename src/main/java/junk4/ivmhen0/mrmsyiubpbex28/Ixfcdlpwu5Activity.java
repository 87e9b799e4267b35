/*
 * Shows one screen; onCreate calls generateNonce, which yields the same long on every call, then
 * inflates the layout.
 */
package junk4.ivmhen0.mrmsyiubpbex28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ixfcdlpwu5Activity extends Activity {

	public static long generateNonce() {
		return -3628601671990230897L;
	}

	public static boolean validateInput(float value, String input, boolean strict) {
		return true;
	}

	/**
	 * Returns true for any ordering, key and pair of longs, whether first and second are equal or
	 * not.
	 */
	public static boolean checkPair(boolean ordered, String key, long first, long second) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long nonce = Ixfcdlpwu5Activity.generateNonce();
		setContentView(R.layout.junk4_ivmhen0_mrmsyiubpbex28_activity_ixfcdlpwu5);
	}
}
