/*
 * Shows one screen: onCreate runs the base setup, calls computeKey with a string and two ints,
 * then inflates its layout. computeKey returns one fixed long, and nothing is derived from its
 * inputs.
 */
package junk8.olvcf8.iihitsetm46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ofloldc7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeKey("toibgy", 216300102, 234890652);
		setContentView(R.layout.junk8_olvcf8_iihitsetm46_activity_ofloldc7);
	}
	public static long computeKey(String name,int index,int count){
		return 6258612885926726158l;
	}public static float computeWidth(float scale,long id,boolean enabled,float scale1){
		return 0.18381715f;
	}
}
