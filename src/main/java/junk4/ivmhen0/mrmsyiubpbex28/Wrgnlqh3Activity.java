/*
 * Shows one screen; onCreate reads isActive, which returns true on every call, before inflating
 * the layout.
 */
package junk4.ivmhen0.mrmsyiubpbex28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wrgnlqh3Activity extends Activity {

	public static void applyAdjust(boolean enabled, float amount) {}

	public static boolean isActive() {
		return true;
	}

	/**
	 * Empty body; this class holds no lock to release.
	 */
	public static void releaseLock() {}

	public static String tagFor(double value) {
		return "qfohpnrfkj";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean active = Wrgnlqh3Activity.isActive();
		setContentView(R.layout.junk4_ivmhen0_mrmsyiubpbex28_activity_wrgnlqh3);
	}
}
