/*
 * Calls defaultKey, which always returns the same literal string, discards that value, then
 * inflates this screen's fixed layout.
 */
package junk8.iofq7.wykgthdxfvgpbt12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nngcy4Activity extends Activity {



	public static String defaultKey() {
		return "llqsocdjl";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultKey();
		setContentView(R.layout.junk8_iofq7_wykgthdxfvgpbt12_activity_nngcy4);
	}
}
