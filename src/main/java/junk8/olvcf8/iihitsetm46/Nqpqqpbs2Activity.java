/*
 * Shows one screen: onCreate runs the base setup, calls resetState, then inflates its layout.
 * resetState and clearCache return immediately without changing any state, and computeQuota and
 * computeRank return fixed negative ints.
 */
package junk8.olvcf8.iihitsetm46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nqpqqpbs2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState();
		setContentView(R.layout.junk8_olvcf8_iihitsetm46_activity_nqpqqpbs2);
	}
	public static void resetState(){
		return;
	}public static int computeQuota(int count,double ratio,boolean enabled,double ratio1){
		return -1490135195;
	}public static int computeRank(int index,String name){
		return -1931467160;
	}public static void clearCache(){
		return;
	}
}
