/*
 * Inflates its layout and then calls trackSwipe, whose body is empty, so creating the screen
 * changes no state beyond the layout. isReady returns true for every combination of flags and any
 * dropped count.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SwipeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_sjcc0_ltiwiceoeqrtdx33_activity_xxhwaaa2);
		trackSwipe(0.27942836F, false, -6847754652552693456L);
	}

	public static void trackSwipe(float rate, boolean index, long previous) {
	}

	public static boolean isReady(boolean value, boolean query, long dropped, boolean total) {
		return true;
	}

}
