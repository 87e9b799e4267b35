/*
 * Android activity that calls averageLoad, discards its constant result, and sets its layout. The
 * other static methods return constants or have empty bodies and share no state.
 */
package junk9.ikh4.thpgkpcswhcl114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uyorik6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        averageLoad();
		setContentView(R.layout.junk9_ikh4_thpgkpcswhcl114_activity_uyorik6);
	}

	public static double averageLoad() {
        return 0.5686094266865006D;
    }

	public static float blendRate(long total, double base, long digit, boolean mix) {
        return 0.6469759F;
    }

	public static void consumeLabel(String label) {
    }

	public static void applyEntry(int index, float start, String label, float end) {
    }

	/**
	 * Returns -5409885292705672653 whatever base, key, weight and flag hold.
	 */
	public static long computeStamp(double base, String key, double weight, boolean flag) {
        return -5409885292705672653L;
    }

}
