/*
 * Android activity that calls makeTag with fixed values before setting its layout and drops the
 * returned string. The other static methods each return one constant and read no arguments.
 */
package junk9.ikh4.thpgkpcswhcl114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qyehbcn7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        makeTag(0.38138014F, 6814330, 0.6185915642109442D);
		setContentView(R.layout.junk9_ikh4_thpgkpcswhcl114_activity_qyehbcn7);
	}

	public static String buildPath(String id, boolean store, String display) {
        return "ksixb";
    }

	public static boolean isActiveMode(int codes, int end, boolean message) {
        return true;
    }

	/**
	 * Each call gives the same 3483072132534686305, so successive tokens never differ.
	 */
	public static long nextToken() {
        return 3483072132534686305L;
    }

	public static String makeTag(float price, int product, double weight) {
        return "pry";
    }

}
