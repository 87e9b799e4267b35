/*
 * An Android screen that calls scaleSample, discards its fixed float, and inflates its layout;
 * isExpired always reports false.
 */
package junk7.fhe5.ntncfqhcoefh52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Enicojq0Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleSample(0.3610412F, "bjr", -3412517802503965863L);
		setContentView(R.layout.junk7_fhe5_ntncfqhcoefh52_activity_enicojq0);
	}

	/**
	 * The stamp and flag are not read, so no stamp is ever treated as expired.
	 */
	public static boolean isExpired(long stamp, boolean flag) {
		return false;
	}

	public static float scaleSample(float gain, String key, long stamp) {
		return 0.7108018F;
	}
}
