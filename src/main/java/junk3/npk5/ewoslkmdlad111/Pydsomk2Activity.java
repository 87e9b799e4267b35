/*
 * Sets this activity's layout in onCreate after calling scheduleTick, which has an empty body.
 * dispatchUpdate is empty too, and weighValue and joinLabel return fixed values whatever they are
 * passed.
 */
package junk3.npk5.ewoslkmdlad111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pydsomk2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// scheduleTick does nothing, so this call has no effect on the content view set next.
		scheduleTick(0.6634847571015222);
		setContentView(R.layout.junk3_npk5_ewoslkmdlad111_activity_pydsomk2);
	}
	public static void dispatchUpdate(boolean size, double bias, String key){}
	public static void scheduleTick(double alpha){}
	public static int weighValue(float level, long span, int offset){
		return 1363609147;
	}
	public static String joinLabel(String level, String depth, double count){
		return "vyarntp";
	}
}
