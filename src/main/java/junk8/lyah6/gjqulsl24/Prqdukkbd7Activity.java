/*
 * Shows one screen: onCreate runs the base setup, calls computeHash, then inflates its layout.
 * computeHash hashes nothing: it returns one fixed negative long, and measureScale returns one
 * fixed float.
 */
package junk8.lyah6.gjqulsl24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Prqdukkbd7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeHash(0.44706047f, 0.11000579386096898D, 0.10533126647590851D, 0.3857011835710399D);
		setContentView(R.layout.junk8_lyah6_gjqulsl24_activity_prqdukkbd7);
	}
	public static long computeHash(float scale,double a,double b,double c){
		return -2334726582400458519l;
	}public static float measureScale(String name,String name1,boolean enabled,boolean flag){
		return 0.5001147f;
	}
}
