/*
 * Sets this activity's layout in onCreate, then calls hashKey and does not keep its result. Both
 * static methods return fixed longs whatever input they get.
 */
package junk3.nui0.mtffhjymquu10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lcyfim1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_nui0_mtffhjymquu10_activity_lcyfim1);
		hashKey("mibrnvmee");
	}
	/**
	 * Gives the same long for every string, including null or empty ones.
	 */
	public static long hashKey(String gap){
		return -6299221759348022006L;
	}
	public static long readSeed(){
		return 998473198599933016L;
	}
}
