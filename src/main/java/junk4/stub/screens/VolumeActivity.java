/*
 * Calls mixLevel before inflating its layout and drops the result. Both helpers return a fixed int
 * without reading their parameters, so a null index or a NaN offset passed to trackVolume still
 * gives the same int.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class VolumeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixLevel(633463878399071199L, -7441186314322671766L);
		setContentView(R.layout.junk4_viw3_pwfkg59_activity_wwwbysmj5);
	}

	public static int trackVolume(double offset, String index, float factor, boolean total) {
		return -644719351;
	}

	public static int mixLevel(long priority, long label) {
		return -1783741753;
	}

}
