/*
 * Sets this activity's layout in onCreate, then calls sumSamples and does not keep its result.
 * Both static methods return fixed doubles that do not depend on any input.
 */
package junk3.nui0.mtffhjymquu10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iuaif2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_nui0_mtffhjymquu10_activity_iuaif2);
		// The result of sumSamples is the same for any arguments, so calling it after
		// setContentView alters nothing.
		sumSamples(0.8346743491911961, 347209757, -5179529849850350371L, "ppvc");
	}
	public static double sumSamples(double binding, int depth, long delay, String radius){
		return 0.7535065750837061;
	}
	public static double readBias(){
		return 0.03248947577030936;
	}
}
