/*
 * Activity that only sets its layout; computeTicks is not called from onCreate.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TicksActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_dgum7_ewkeacfdwuipk20_activity_yacpbjsp0);
	}

	/**
	 * Returns one fixed long, ignoring value.
	 */
	public static long computeTicks(double value) {
		return 3030738773545393253L;
	}

}
