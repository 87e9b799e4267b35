/*
 * An Android screen that calls a static helper during creation and then inflates its layout; the
 * helpers ignore their arguments.
 */
package junk7.dy4.lxhskboa68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gltgsdq4Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned value is discarded, so this call has no effect on what the screen shows.
		computeFactor(true, 0.4217709683191446);
		setContentView(R.layout.junk7_dy4_lxhskboa68_activity_gltgsdq4);
	}

	public static double computeFactor(boolean enabled, double ratio) {
		return 0.6259518622214142;
	}

	public static void reset() {
	}

	public static double scaleValue(double value, float scale) {
		return 0.17775877427041975;
	}
}
