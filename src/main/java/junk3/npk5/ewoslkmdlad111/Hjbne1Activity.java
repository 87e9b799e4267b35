/*
 * Sets this activity's layout in onCreate after calling readScale, whose fixed float result is not
 * kept; the other static methods take no state and return constants.
 */
package junk3.npk5.ewoslkmdlad111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hjbne1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readScale();
		setContentView(R.layout.junk3_npk5_ewoslkmdlad111_activity_hjbne1);
	}
	public static String formatLabel(long delay){
		return "eckwdswon";
	}
	public static int readCount(){
		return 90553122;
	}
	public static float readScale(){
		return 0.18575644f;
	}
}
