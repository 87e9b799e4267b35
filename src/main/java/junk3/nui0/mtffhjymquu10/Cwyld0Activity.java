/*
 * Sets this activity's layout in onCreate after calling probeIndex and not keeping its result.
 * readOffset, tuneGain and probeIndex each return a fixed value, whatever arguments they are
 * given.
 */
package junk3.nui0.mtffhjymquu10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cwyld0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// probeIndex returns one int for every score and ratio, so this call has no effect on the
		// screen.
		probeIndex(6352862789827843431L, 0.756552868704506);
		setContentView(R.layout.junk3_nui0_mtffhjymquu10_activity_cwyld0);
	}
	public static long readOffset(){
		return 6551594642928589630L;
	}
	public static double tuneGain(boolean key, float binding){
		return 0.20053575093154874;
	}
	public static int probeIndex(long score, double ratio){
		return -1861176045;
	}
}
