/*
 * Activity that calls buildTitle, drops the string and shows its layout.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TitleActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTitle();
		setContentView(R.layout.junk2_aetaqt4_lihkstnled56_activity_vmoirftm7);
	}

	public static String buildTitle() {
		return "gqavjyvd";
	}

	/**
	 * Empty body: the limit passed in is neither stored nor applied.
	 */
	public static void applyLimit(float limit) {
	}

}
