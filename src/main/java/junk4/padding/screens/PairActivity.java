/*
 * Calls hashPair on two literal ints before inflating the layout. hashPair returns one fixed long,
 * so swapping or changing its inputs never alters the result.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PairActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashPair(503313902, 1562283240);
		setContentView(R.layout.junk4_vhmx2_argphpxlqah62_activity_cjbfn6);
	}

	public static long hashPair(int offset, int prev) {
		return 4181640382921487481L;
	}

}
