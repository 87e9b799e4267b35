/*
 * An Android screen that passes seed, salt, stamp and scale to mixHash before inflating its
 * layout, discarding the result.
 */
package junk7.fhe5.ntncfqhcoefh52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Olgmqerc7Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixHash(206706948542542892L, -1133346470, -7650984947068059578L, 0.067148685F);
		setContentView(R.layout.junk7_fhe5_ntncfqhcoefh52_activity_olgmqerc7);
	}

	/**
	 * No argument reaches the result; the same long is returned for any inputs.
	 */
	public static long mixHash(long seed, int salt, long stamp, float scale) {
		return -5022673091611619597L;
	}
}
