/*
 * Screen that inflates one layout; onCreate calls configure before setContentView, and every
 * static helper here returns a fixed constant whatever arguments it gets.
 */
package junk5.vb3.kxkvut108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eewiamdp3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The int this returns is fixed and not stored, so layout setup does not depend on it.
		configure(0.008376439319869311, 0.34232438f, -846371761215255821L, "lnioxyv");
		setContentView(R.layout.junk5_vb3_kxkvut108_activity_eewiamdp3);
	}
	public static double computeRatio(float factor, int count){
		return 0.9993655782796742;
	}
	public static boolean isReady(String text){
		return false;
	}
	public static int configure(double value, float factor, long id, String text){
		return -1460753148;
	}
}
