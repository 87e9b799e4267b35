/*
 * Shows one layout screen after calling formatKey. Its helpers return constants or are empty, and
 * they read no arguments.
 */
package junk1.sairc1.mrhvjuamor95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kvhxmr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// formatKey returns the same string for any seed and gain, and that string is not kept.
		formatKey(-773499271, 0.8310093547271807);
		setContentView(R.layout.junk1_sairc1_mrhvjuamor95_activity_kvhxmr5);
	}
	public static String formatKey (int seed, double gain){
		return "tdlmtan" ;
	} 
	/**
	 * Empty body: none of the status, seed, label or attempts values is sent or stored.
	 */
	public static void sendMessage (String status, int seed, String label, int attempts){
		
	} 
	public static void notifyUser (String label){
		
	} 
	public static double measureLoad (){
		return 0.6009697388438328 ;
	} 
}
