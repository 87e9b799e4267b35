/*
 * Calls a reload helper with an empty body, then inflates the layout. The grid refresh helper also
 * does nothing with its seed.
 */
package junk9.oi8.gnoqnh39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jeosp0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		reloadItems();
		setContentView(R.layout.junk9_oi8_gnoqnh39_activity_jeosp0);
	}

	public static void reloadItems() {
		// stub
	}

	public static void refreshGrid(int seed) {
		// stub
	}

}
