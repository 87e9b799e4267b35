/*
 * Screen that passes a literal to formatCode, whose fixed string result does not depend on that
 * code, then inflates its layout.
 */
package junk5.ycmif1.rvnnr50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pcliihe8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatCode("acapipclc");
		setContentView(R.layout.junk5_ycmif1_rvnnr50_activity_pcliihe8);
	}
	public static double computeTax(double amount, long id, int count){
		return 0.039341541882253805;
	}
	public static String formatCode(String code){
		return "sbgenoxdx";
	}
}
