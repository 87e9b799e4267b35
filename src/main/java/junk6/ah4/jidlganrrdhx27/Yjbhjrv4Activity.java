/*
 * Screen that inflates its layout and then calls shiftTimestamp; both helpers return constants.
 */
package junk6.ah4.jidlganrrdhx27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yjbhjrv4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ah4_jidlganrrdhx27_activity_yjbhjrv4);
		shiftTimestamp(5972155771047045887L);
	}
	/**
	 * The result does not depend on timestamp, so it is not the input moved by any offset.
	 */
	public static long shiftTimestamp(long timestamp){
		return -2853212385530687679L;
	}
	public static int computeSlot(float value){
		return -813109721;
	}
}
