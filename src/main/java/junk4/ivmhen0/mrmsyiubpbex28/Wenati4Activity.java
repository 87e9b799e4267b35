/*
 * Shows one screen; onCreate calls computeBias, which returns a fixed double without reading key,
 * count, factor or base, then inflates the layout.
 */
package junk4.ivmhen0.mrmsyiubpbex28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wenati4Activity extends Activity {

	public static double computeBias(String key, int count, float factor, double base) {
		return 0.8991831278128133;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double bias = Wenati4Activity.computeBias("bnkev", -1042034372, 0.009076774F, 0.5157165763017553);
		setContentView(R.layout.junk4_ivmhen0_mrmsyiubpbex28_activity_wenati4);
	}
}
