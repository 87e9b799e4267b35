/*
 * Shows one screen: onCreate runs the base setup, calls getHeading, then inflates its layout. The
 * helpers keep no state and return fixed literals, and getExpiry and computeStamp give negative
 * longs whatever they are passed.
 */
package junk8.lyah6.gjqulsl24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ligakv2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getHeading();
		setContentView(R.layout.junk8_lyah6_gjqulsl24_activity_ligakv2);
	}
	public static int computeSlot(String name,int index){
		return -1088047496;
	}public static String getHeading(){
		return "gwiedfptjo";
	}public static float computeAlpha(String name,int index){
		return 0.6267402f;
	}public static long getExpiry(){
		return -8117633719046987165l;
	}public static long computeStamp(boolean enabled,long id){
		return -9108390634884439232l;
	}
}
