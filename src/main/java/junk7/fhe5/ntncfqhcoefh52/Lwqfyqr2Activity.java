/*
 * An Android screen that computes a fixed long stamp, ignores it, and then inflates its layout.
 */
package junk7.fhe5.ntncfqhcoefh52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lwqfyqr2Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp();
		setContentView(R.layout.junk7_fhe5_ntncfqhcoefh52_activity_lwqfyqr2);
	}

	/**
	 * Takes no input, so every call returns the same value.
	 */
	public static long computeStamp() {
		return -2753485060408204713L;
	}
}
