/*
 * Calls describeRange with two doubles, drops the fixed string it returns, and inflates a fixed
 * layout; blendRatio likewise returns one float literal for any ratio, index, locale or queue.
 */
package junk8.iwi3.mwvomnsien75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ufphuisf1Activity extends Activity {



	public static String describeRange(double verbose, double factor) {
		return "agekkxkt";
	}

	public static float blendRatio(float ratio, float index, String locale, long queue) {
		return 0.4192282F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeRange(0.17171111305005538, 0.010603385157640255);
		setContentView(R.layout.junk8_iwi3_mwvomnsien75_activity_ufphuisf1);
	}
}
