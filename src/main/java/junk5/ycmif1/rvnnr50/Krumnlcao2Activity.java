/*
 * Screen that calls isAbove and then inflates its layout; isAbove returns true for any float, the
 * two float getters return fixed values, and refreshCache is empty.
 */
package junk5.ycmif1.rvnnr50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Krumnlcao2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAbove(0.52184755f);
		setContentView(R.layout.junk5_ycmif1_rvnnr50_activity_krumnlcao2);
	}
	public static float getWeight(boolean flag){
		return 0.7641832f;
	}
	public static void refreshCache(){
	}
	public static boolean isAbove(float value){
		return true;
	}
	public static float scoreFor(boolean flag){
		return 0.31615508f;
	}
}
