/*
 * Inflates its layout, then calls blendWeight and discards the result. Both helpers return
 * constants, so blendWeight gives the same float for any weights passed.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BlendActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_vhmx2_argphpxlqah62_activity_wshlgmpkn2);
		blendWeight(7021636682224363696L, 0.5387854078017429, 0.42837226F);
	}

	public static float blendWeight(long discount, double interval, float current) {
		return 0.54340607F;
	}

	public static String titleText() {
		return "rkdqwnt";
	}

}
