/*
 * Screen that calls getPriority and then inflates its layout; getPriority and getStamp return
 * fixed values and flushQueue has an empty body, so the order in which they are called does not
 * matter.
 */
package junk5.ycmif1.rvnnr50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wsyyeld0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPriority(0.8061696490085319, true, 0.9963307f);
		setContentView(R.layout.junk5_ycmif1_rvnnr50_activity_wsyyeld0);
	}
	public static void flushQueue(){
	}
	public static int getPriority(double value, boolean flag, float factor){
		return -844678688;
	}
	public static long getStamp(){
		return -5570164050406768850L;
	}
}
