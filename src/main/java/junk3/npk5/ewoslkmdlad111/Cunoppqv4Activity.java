/*
 * Shows one screen by setting its layout in onCreate. Before that, onCreate calls resolveDuration
 * and does not keep the result; every static method here ignores its arguments and returns a fixed
 * constant.
 */
package junk3.npk5.ewoslkmdlad111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cunoppqv4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveDuration(0.717163854585746);
		setContentView(R.layout.junk3_npk5_ewoslkmdlad111_activity_cunoppqv4);
	}
	/**
	 * Returns the same long for any width, so the call in onCreate changes nothing on screen.
	 */
	public static long resolveDuration(double width){
		return 5928051557383981089L;
	}
	public static boolean isReady(){
		return false;
	}
	public static long calculateOffset(double value, int scale){
		return -8673330399555306271L;
	}
	public static int computeCode(int magic, int inner, String number){
		return 799372945;
	}
}
