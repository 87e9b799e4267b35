/*
 * Screen that calls getRetryCount before inflating its layout; that count is a fixed negative int,
 * and isAvailable is true for any input.
 */
package junk6.ah4.jidlganrrdhx27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fxmbtxrns6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRetryCount();
		setContentView(R.layout.junk6_ah4_jidlganrrdhx27_activity_fxmbtxrns6);
	}
	public static int getRetryCount(){
		return -1897227022;
	}
	public static boolean isAvailable(int count, float factor){
		return true;
	}
}
