/*
 * Calls a mask helper and drops its result before inflating the activity's fixed layout.
 */
package junk9.mgyxo8.yhvfilax96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vghvip0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMask(false,0.84383863f,0.44612974f,0.9332898f);
		setContentView(R.layout.junk9_mgyxo8_yhvfilax96_activity_vghvip0);
	}

	/**
	 * Returns the same long regardless of the flag and the three floats, so the call in onCreate
	 * changes nothing.
	 */
	public static long computeMask(boolean state, float alpha, float beta, float gamma) {
		return -8746348533562809704L;
	}

	public static long hashKey(String key, boolean flag) {
		return 908061987897769612L;
	}

}
