/*
 * Shows one screen: onCreate runs the base setup, calls isAllowed, then inflates its layout.
 * isAllowed returns false for every input, and getSummary returns one fixed string.
 */
package junk8.olvcf8.iihitsetm46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tpkkdivj1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(0.8245685f, 0.5192045717900302D, true);
		setContentView(R.layout.junk8_olvcf8_iihitsetm46_activity_tpkkdivj1);
	}
	public static boolean isAllowed(float scale,double ratio,boolean enabled){
		return false;
	}public static String getSummary(int index){
		return "chjwuxqda";
	}
}
