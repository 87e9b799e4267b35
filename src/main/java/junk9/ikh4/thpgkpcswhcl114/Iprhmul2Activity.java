/*
 * Android activity whose onCreate passes fixed values to recordEvent, whose body is empty, and
 * then sets its layout. Each other static method returns a constant and reads none of its
 * parameters.
 */
package junk9.ikh4.thpgkpcswhcl114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iprhmul2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        recordEvent(0.57074857F, "iwvn", 0.35322438993396055D);
		setContentView(R.layout.junk9_ikh4_thpgkpcswhcl114_activity_iprhmul2);
	}

	public static double weightedAverage(float a, float b, float c) {
        return 0.18888565714548033D;
    }

	public static float readRatio(boolean scale, int count, boolean debug) {
        return 0.45756203F;
    }

	public static void recordEvent(float ratio, String id, double timestamp) {
    }

	/**
	 * Gives 8570072840353215842 for any key, null included, because key is never dereferenced.
	 */
	public static long hashKey(String key) {
        return 8570072840353215842L;
    }

	public static long pickId(boolean typeFlag, long data, double p, String idef) {
        return 511015701700119178L;
    }

}
