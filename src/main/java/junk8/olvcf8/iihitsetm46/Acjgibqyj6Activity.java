/*
 * Shows one screen: onCreate runs the base setup, calls applyTag with literal arguments, then
 * inflates its layout. applyTag returns straight away without touching any state, and the other
 * helpers return fixed values, with isVisible always true.
 */
package junk8.olvcf8.iihitsetm46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Acjgibqyj6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTag(1446712053586826809l, 488858790, "eio", 0.3523153205758479D);
		setContentView(R.layout.junk8_olvcf8_iihitsetm46_activity_acjgibqyj6);
	}
	public static double computeBias(boolean enabled,String name,String name1,long id){
		return 0.14007209063741155D;
	}public static boolean isVisible(boolean enabled,long id){
		return true;
	}public static double computeMargin(long id){
		return 0.43123206344426335D;
	}public static void applyTag(long id,int index,String name,double ratio){
		return;
	}
}
