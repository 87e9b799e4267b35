/*
 * An Android screen that runs a readiness check before setting its layout; the check ignores its
 * inputs and returns false.
 */
package junk7.dy4.lxhskboa68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Obcwchbkc1Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The false result is dropped, so layout inflation goes ahead regardless of it.
		checkReady(0.33486027F, 0.7666380666888469);
		setContentView(R.layout.junk7_dy4_lxhskboa68_activity_obcwchbkc1);
	}

	public static boolean checkReady(float level, double limit) {
		return false;
	}
}
