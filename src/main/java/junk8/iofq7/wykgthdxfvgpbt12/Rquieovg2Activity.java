/*
 * Inflates a fixed layout, then calls validateSignature, which returns true for any string and
 * longs, and ignores that result.
 */
package junk8.iofq7.wykgthdxfvgpbt12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rquieovg2Activity extends Activity {



	/**
	 * True is returned even for a null string, since the parameter is never read.
	 */
	public static boolean validateSignature(String unit, long profile, long scope) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_iofq7_wykgthdxfvgpbt12_activity_rquieovg2);
		validateSignature("iuemsyj", -6645024650756749312L, -7841651528947441724L);
	}
}
