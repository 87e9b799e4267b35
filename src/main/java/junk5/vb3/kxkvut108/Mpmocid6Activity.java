/*
 * Screen that runs scaleFactor, then inflates its layout; scaleFactor returns the same float for
 * any input, so the call's arguments never change what is shown.
 */
package junk5.vb3.kxkvut108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mpmocid6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(false, 0.40265653083681086, true, 0.7410308f);
		setContentView(R.layout.junk5_vb3_kxkvut108_activity_mpmocid6);
	}
	public static float scaleFactor(boolean first, double value, boolean second, float factor){
		return 0.29831892f;
	}
}
