/*
 * Sets this activity's layout in onCreate after calling shiftStamp, whose result is not kept. All
 * three static methods return fixed values that do not depend on their inputs.
 */
package junk3.quo5.evxevhdegjgi37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Obldixmm5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// shiftStamp returns the same long for any arguments, so this call changes nothing on
		// screen.
		shiftStamp(false, 6320866770053842937L);
		setContentView(R.layout.junk3_quo5_evxevhdegjgi37_activity_obldixmm5);
	}
	public static long shiftStamp(boolean threshold, long angle){
		return 4837014425578668850L;
	}
	public static long offsetTime(int threshold, long alpha, double weight){
		return 6876079419462414670L;
	}
	public static double readDelta(){
		return 0.44952901946313606;
	}
}
