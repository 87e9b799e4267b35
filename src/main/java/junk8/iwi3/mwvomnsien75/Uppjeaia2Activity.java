/*
 * Displays a fixed layout after calling baseCount and discarding its negative long; countItems and
 * gainFactor also return literals regardless of the values passed in.
 */
package junk8.iwi3.mwvomnsien75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uppjeaia2Activity extends Activity {



	public static int countItems(long chart) {
		return 747241958;
	}

	public static float gainFactor(long scale, double queue) {
		return 0.89876F;
	}

	public static long baseCount() {
		return -3789628617298296006L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseCount();
		setContentView(R.layout.junk8_iwi3_mwvomnsien75_activity_uppjeaia2);
	}
}
