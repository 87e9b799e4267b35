/*
 * Sets this activity's layout in onCreate, then calls computeWeight, which returns a fixed double
 * that is not kept. logPair has an empty body.
 */
package junk3.npk5.ewoslkmdlad111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sxtkkd0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_npk5_ewoslkmdlad111_activity_sxtkkd0);
		// Coming after setContentView does not matter here, because computeWeight touches no view
		// and no state.
		computeWeight(0.888371f, 7451497531401677257L, 462429389);
	}
	public static double computeWeight(float depth, long ratio, int scale){
		return 0.5983689232724759;
	}
	public static void logPair(String label, String offset){}
}
