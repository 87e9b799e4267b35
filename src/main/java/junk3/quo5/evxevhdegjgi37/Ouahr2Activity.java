/*
 * Sets this activity's layout in onCreate after calling mergeTotals, which returns one fixed long
 * whatever two values it gets, and whose result is not kept.
 */
package junk3.quo5.evxevhdegjgi37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ouahr2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mergeTotals(6261542020989617831L, -1135829399419214555L);
		setContentView(R.layout.junk3_quo5_evxevhdegjgi37_activity_ouahr2);
	}
	public static long mergeTotals(long label, long key){
		return -1809966217092078746L;
	}
}
