/*
 * Sets this activity's layout in onCreate after calling isArmed, whose result is not kept.
 * deriveSalt returns a fixed long whatever it is passed.
 */
package junk3.nui0.mtffhjymquu10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hgbxvpej4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isArmed();
		setContentView(R.layout.junk3_nui0_mtffhjymquu10_activity_hgbxvpej4);
	}
	public static long deriveSalt(float threshold, int count){
		return -8870064276488232885L;
	}
	/**
	 * Always returns false; no field or argument can change it.
	 */
	public static boolean isArmed(){
		return false;
	}
}
