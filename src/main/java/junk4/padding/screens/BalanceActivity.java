/*
 * Calls readBalance before inflating its layout and drops the long it returns. Each helper returns
 * a fixed literal, so canCheckout yields true and discountRate the same float for any arguments,
 * including NaN or extreme values.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BalanceActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readBalance(0.17155081547825168, true);
		setContentView(R.layout.junk4_vhmx2_argphpxlqah62_activity_knxlbrv3);
	}

	public static long readBalance(double progress, boolean seen) {
		return 869727240341759836L;
	}

	public static boolean canCheckout(boolean total, float acc, double min, long target) {
		return true;
	}

	public static float discountRate(float current, boolean value) {
		return 0.72169006F;
	}

	public static long ledgerStamp(long duration) {
		return -2370747465058032938L;
	}

}
