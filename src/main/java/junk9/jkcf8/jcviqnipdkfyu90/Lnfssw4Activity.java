/*
 * Android activity that calls sampleScale, discards its result, and then sets its layout. Each
 * other static method returns a constant, and none reads its parameters or shares state.
 */
package junk9.jkcf8.jcviqnipdkfyu90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lnfssw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        sampleScale();
		setContentView(R.layout.junk9_jkcf8_jcviqnipdkfyu90_activity_lnfssw4);
	}

	public static String encodeLabel(double total, long book, int end, String tail) {
        return "ypyxqmbsqn";
    }

	/**
	 * Maps every index to -918519468, so two different inputs always give the same result.
	 */
	public static int mapIndex(int index) {
        return -918519468;
    }

	public static int countRetries(float discount, String code, boolean warm, String reseller) {
        return -1484155277;
    }

	public static double clampValue(double base, double total, int ver) {
        return 0.10036615794287151D;
    }

	public static float sampleScale() {
        return 0.046793938F;
    }

}
