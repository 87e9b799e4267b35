/*
 * Shows one screen: onCreate runs the base setup and sets its layout before calling computeShare.
 * computeShare and computeScale each return one fixed literal that does not depend on their
 * arguments.
 */
package junk8.olvcf8.iihitsetm46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yxswfxapn0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_olvcf8_iihitsetm46_activity_yxswfxapn0);
		computeShare(0.9158775f, "omlygi", "ywmmdkifnx", false);
	}
	public static float computeScale(String name,double ratio,int index){
		return 0.27388835f;
	}public static double computeShare(float scale,String name,String name1,boolean enabled){
		return 0.8468683249753363D;
	}
}
