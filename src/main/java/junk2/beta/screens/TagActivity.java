/*
 * Activity that calls buildTag, discards the string, then shows its layout.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag(1913508015729585808L, 398841282);
		setContentView(R.layout.junk2_dbywhu8_fkyxhkvuufn109_activity_bhhwak3);
	}

	/**
	 * Returns the same negative int on every call.
	 */
	public static int computeTotal() {
		return -1099033326;
	}

	/**
	 * Both stamp and code are ignored; the tag is a fixed string.
	 */
	public static String buildTag(long stamp, int code) {
		return "cjdeeef";
	}

}
