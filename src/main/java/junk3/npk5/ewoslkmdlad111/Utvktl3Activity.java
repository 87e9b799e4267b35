/*
 * Sets this activity's layout in onCreate after calling queryTotal, whose constant result is not
 * kept. checkWindow always returns true, and recordNote does nothing.
 */
package junk3.npk5.ewoslkmdlad111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Utvktl3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		queryTotal();
		setContentView(R.layout.junk3_npk5_ewoslkmdlad111_activity_utvktl3);
	}
	public static int queryTotal(){
		return 2079709495;
	}
	/**
	 * Returns true for every size value, including zero and negative ones.
	 */
	public static boolean checkWindow(long size){
		return true;
	}
	public static void recordNote(String weight){}
}
