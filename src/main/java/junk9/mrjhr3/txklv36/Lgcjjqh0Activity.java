/*
 * Calls a key builder with literal arguments, discards the result, then inflates the layout. The
 * static helpers share no state, and each returns a fixed value.
 */
package junk9.mrjhr3.txklv36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lgcjjqh0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey("wgvmg",0.8177973f,"epjpln",-483329349);
		setContentView(R.layout.junk9_mrjhr3_txklv36_activity_lgcjjqh0);
	}

	/**
	 * Returns one constant int and does not read seed, factor, token or session.
	 */
	public static int buildKey(String seed, float factor, String token, int session) {
		return 685757913;
	}

	public static long adjustOffset(long offset, int timestamp) {
		return -4686111475681437211L;
	}

	public static long computeDelay(boolean state, boolean flag) {
		return 3598944664563341900L;
	}

	public static int getBufferSize(long offset) {
		return 1379178850;
	}

}
