/*
 * Screen that calls clampValue and then inflates its layout; clampValue returns one constant,
 * which need not lie between value and limit.
 */
package junk5.ycmif1.rvnnr50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qongy4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clampValue(-1082337712, -1916248836);
		setContentView(R.layout.junk5_ycmif1_rvnnr50_activity_qongy4);
	}
	public static int clampValue(int value, int limit){
		return -1256475276;
	}
}
