/*
 * Calls skewFactor with fixed int, double and long arguments, ignores the constant double it
 * returns, and inflates a fixed layout; the arguments have no effect on the result.
 */
package junk8.lj8.linfobno83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ntoig6Activity extends Activity {



	public static double skewFactor(int chart, double gain, long scheme, long buffer) {
		return 0.2579340498755266;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		skewFactor(-2019916301, 0.8844457305492139, 7353504969436551805L, 5248396786182493002L);
		setContentView(R.layout.junk8_lj8_linfobno83_activity_ntoig6);
	}
}
