/*
 * Shows one screen; after inflating the layout, onCreate calls deriveScale, which returns a fixed
 * double without reading base, source, target or factor.
 */
package junk4.ivmhen0.mrmsyiubpbex28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xvikir7Activity extends Activity {

	public static double deriveScale(long base, String source, String target, float factor) {
		return 0.5225177560071198;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ivmhen0_mrmsyiubpbex28_activity_xvikir7);
		double scale = Xvikir7Activity.deriveScale(-6197495106687559087L, "jnknopdh", "bxkthm", 0.35889685F);
	}
}
