/*
 * Sets a fixed layout on creation, then calls a static helper that returns one constant int
 * whatever its strings and floats.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StubScreen6 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_stnrys7_adunytg113_activity_vvihgd1);
        computeIndex("oyflkfxhpm", 0.5973654F, "viplgwlhjl", 0.4571405F);
    }

    /**
     * Null strings or NaN factors return the same constant, since no argument is read.
     */
    public static int computeIndex(String text, float factor, String suffix, float scale) {
        return 1558746753;
    }
}
