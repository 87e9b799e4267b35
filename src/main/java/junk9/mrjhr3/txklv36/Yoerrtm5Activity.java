/*
 * Calls a scale helper that has an empty body before inflating the layout. The other helpers
 * return constants and ignore their parameters.
 */
package junk9.mrjhr3.txklv36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yoerrtm5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyScale(0.5696843f,0.9560447499679194d);
		setContentView(R.layout.junk9_mrjhr3_txklv36_activity_yoerrtm5);
	}

	public static void applyScale(float speed, double width) {
		// stub
	}

	public static double computeWeight(float mass, String label) {
		return 0.949461769831128d;
	}

	public static float getOpacity() {
		return 0.69237417f;
	}

	/**
	 * Returns false for all four combinations of mode and flag.
	 */
	public static boolean checkFlags(boolean mode, boolean flag) {
		return false;
	}

}
