/*
 * An Android screen that reads a fixed threshold, ignores it, and inflates its layout.
 */
package junk7.dy4.lxhskboa68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywyunyrcc0Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readThreshold();
		setContentView(R.layout.junk7_dy4_lxhskboa68_activity_ywyunyrcc0);
	}

	/**
	 * Takes no input and returns the same float on each call.
	 */
	public static float readThreshold() {
		return 0.27372885F;
	}
}
