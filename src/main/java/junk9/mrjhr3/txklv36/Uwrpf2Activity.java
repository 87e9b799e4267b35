/*
 * Reads a constant scale before inflating the layout, but the returned float is discarded, so the
 * layout is unaffected.
 */
package junk9.mrjhr3.txklv36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uwrpf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getScale();
		setContentView(R.layout.junk9_mrjhr3_txklv36_activity_uwrpf2);
	}

	public static float getScale() {
		return 0.95925564f;
	}

}
