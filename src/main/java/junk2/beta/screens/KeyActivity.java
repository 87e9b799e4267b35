/*
 * Activity that sets its layout first and then calls isActive, whose result is discarded; the
 * order does not matter since isActive touches no state.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class KeyActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_dbywhu8_fkyxhkvuufn109_activity_qqjld1);
		isActive(0.5610323551045807, 0.78090596f, -8292273546640895834L, -56079607808685069L);
	}

	public static boolean isActive(double value, float factor, long first, long second) {
		return true;
	}

	/**
	 * Returns a fixed string regardless of value.
	 */
	public static String buildKey(double value) {
		return "fjch";
	}

}
