/*
 * Activity that sets its layout and afterwards calls isAllowed, ignoring its answer; the four
 * static helpers each return a literal.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OrderActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_dgum7_ewkeacfdwuipk20_activity_fqluwaud4);
		// isAllowed always returns false, so this call neither blocks the screen nor changes it.
		isAllowed("stfujxguky", 0.6620573263482252, 0.9798808f, 0.5273372521093238);
	}

	public static int computeOrder(boolean first, int code, boolean second, String text) {
		return 1468603276;
	}

	/**
	 * Ignores all three arguments and returns the same long.
	 */
	public static long computeStamp(float factor, String text, int code) {
		return 6670002220444925706L;
	}

	public static boolean isAllowed(String text, double first, float factor, double second) {
		return false;
	}

	/**
	 * Takes no input and returns a fixed int.
	 */
	public static int computeLimit() {
		return 1076016536;
	}

}
