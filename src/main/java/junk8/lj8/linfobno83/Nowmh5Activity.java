/*
 * Inflates a fixed layout and then calls ratioBase, whose float literal does not depend on its two
 * ints and is discarded.
 */
package junk8.lj8.linfobno83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nowmh5Activity extends Activity {



	public static float ratioBase(int shift, int flush) {
		return 0.6022057F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_lj8_linfobno83_activity_nowmh5);
		ratioBase(183546337, -982768439);
	}
}
