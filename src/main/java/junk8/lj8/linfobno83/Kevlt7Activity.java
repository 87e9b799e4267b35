/*
 * Calls quotaLimit, which returns one int literal for any float, ignores that value, and inflates
 * this screen's fixed layout.
 */
package junk8.lj8.linfobno83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kevlt7Activity extends Activity {



	public static int quotaLimit(float token) {
		return 1153445645;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		quotaLimit(0.87005097F);
		setContentView(R.layout.junk8_lj8_linfobno83_activity_kevlt7);
	}
}
