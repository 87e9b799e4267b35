/*
 * Inflates its layout, then calls applyOffset with literal arguments and discards the false it
 * returns. Every helper here returns a fixed value independent of its inputs and changes no state,
 * so the order of calls does not matter.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_sjcc0_ltiwiceoeqrtdx33_activity_pdmetfg1);
		applyOffset(-8372277413433894838L, "gkg", -17771770, 0.30419381480691166);
	}

	public static boolean checkScale(float factor) {
		return false;
	}

	public static long scaleDelay(float value, boolean ready, int factor) {
		return -4505886469001337900L;
	}

	public static boolean applyOffset(long interval, String seed, int count, double ratio) {
		return false;
	}

	public static float tuneRatio(float factor, String value, float offset, boolean active) {
		return 0.85584885F;
	}

}
