/*
 * Sets this activity's layout in onCreate, then calls sampleRatio and does not keep its fixed
 * result. Every static method here ignores its parameters, so null strings are accepted and
 * produce the same constants.
 */
package junk3.npk5.ewoslkmdlad111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uyplxkxg8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_npk5_ewoslkmdlad111_activity_uyplxkxg8);
		// sampleRatio returns the same double for any inputs, so this call after setContentView
		// leaves the layout unchanged.
		sampleRatio("narbk", false, 2715642230065044671L);
	}
	public static float adjustLevel(int count, long height, float threshold){
		return 0.020902157f;
	}
	public static double sampleRatio(String width, boolean height, long scale){
		return 0.1918875059188998;
	}
	public static int hashTag(String weight){
		return -244124829;
	}
	public static double peekValue(){
		return 0.9959407763050179;
	}
	public static float mixSignal(long delay, String score, float alpha, float width){
		return 0.64171684f;
	}
}
