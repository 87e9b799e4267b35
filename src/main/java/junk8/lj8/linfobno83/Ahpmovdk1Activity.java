/*
 * Calls pollDelay, drops the int literal it returns, then inflates a fixed layout; isActive always
 * reports false.
 */
package junk8.lj8.linfobno83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahpmovdk1Activity extends Activity {



	public static boolean isActive() {
		return false;
	}

	public static int pollDelay() {
		return 538042373;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pollDelay();
		setContentView(R.layout.junk8_lj8_linfobno83_activity_ahpmovdk1);
	}
}
