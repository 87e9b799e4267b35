/*
 * Calls an offset helper with literal arguments and drops its fixed int result before inflating
 * the activity's layout.
 */
package junk9.mrjhr3.txklv36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sgapth6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateOffset(0.11791079565448903d,6334725733435357369L);
		setContentView(R.layout.junk9_mrjhr3_txklv36_activity_sgapth6);
	}

	public static int calculateOffset(double ratio, long timestamp) {
		return -1192195246;
	}

}
