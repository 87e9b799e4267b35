/*
 * Activity that calls isEnabled, discards its answer, and then shows its single layout.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EnabledActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled();
		setContentView(R.layout.junk2_aetaqt4_lihkstnled56_activity_cxaxparm5);
	}

	/**
	 * Takes no input and always returns true.
	 */
	public static boolean isEnabled() {
		return true;
	}

}
