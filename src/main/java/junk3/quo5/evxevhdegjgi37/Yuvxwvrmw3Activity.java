/*
 * Sets this activity's layout in onCreate after calling accumulateTotal, which returns a fixed
 * long for any seed, radius, string or key, and whose result is not kept.
 */
package junk3.quo5.evxevhdegjgi37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yuvxwvrmw3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		accumulateTotal(0.035802014481839506, 1485201669247360783L, "crnvrawgns", 0.9620566f);
		setContentView(R.layout.junk3_quo5_evxevhdegjgi37_activity_yuvxwvrmw3);
	}
	public static long accumulateTotal(double seed, long radius, String alpha, float key){
		return -5787190092260112808L;
	}
}
