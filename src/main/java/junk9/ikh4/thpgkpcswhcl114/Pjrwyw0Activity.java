/*
 * Android activity that calls checkRange with fixed values before setting its layout and ignores
 * the result.
 */
package junk9.ikh4.thpgkpcswhcl114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjrwyw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        checkRange(0.9161915188765374D, 1184792447399027928L, 0.8937468346715669D);
		setContentView(R.layout.junk9_ikh4_thpgkpcswhcl114_activity_pjrwyw0);
	}

	/**
	 * Returns false whatever left, size and right hold, so no range is ever reported as satisfied.
	 */
	public static boolean checkRange(double left, long size, double right) {
        return false;
    }

}
