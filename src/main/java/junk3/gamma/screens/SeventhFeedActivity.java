/*
 * Activity that calls isAllowed in onCreate and then inflates its layout.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeventhFeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(0.9556192f);
        setContentView(R.layout.junk3_noga9_igoegovshf8_activity_vjysjvnhc0);
    }

    /**
     * Returns false for every value, so any check built on it never passes.
     */
    public static boolean isAllowed(float value) {
        return false;
    }

    public static String readTag() {
        return "muiewyuyn";
    }
}
