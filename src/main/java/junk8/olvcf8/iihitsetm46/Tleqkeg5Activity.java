/*
 * Shows one screen: onCreate runs the base setup, inflates its layout, then calls computeChecksum.
 * No helper reads its arguments: computeChecksum sums nothing and returns one fixed int, isExpired
 * is always false, and the rest return literals.
 */
package junk8.olvcf8.iihitsetm46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tleqkeg5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_olvcf8_iihitsetm46_activity_tleqkeg5);
		computeChecksum(0.33771563f, "aocriinux", "mwcnut");
	}
	public static String getSubtitle(float scale){
		return "udld";
	}public static int computeChecksum(float scale,String name,String name1){
		return 1798822229;
	}public static int computeLevel(double ratio,float scale,String name){
		return 773045878;
	}public static double computeGain(boolean enabled,boolean flag){
		return 0.5325757165425411D;
	}public static boolean isExpired(long id,long id1){
		return false;
	}
}
