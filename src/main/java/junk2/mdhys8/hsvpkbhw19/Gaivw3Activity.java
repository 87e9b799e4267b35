/*
 * Sets a fixed layout when created, then calls flushBuffer, which has an empty body. describe
 * returns the same string on every call.
 */
package junk2.mdhys8.hsvpkbhw19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gaivw3Activity extends Activity {

    public static void flushBuffer() {
    }

    public static String describe() {
        return "argowvncm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mdhys8_hsvpkbhw19_activity_gaivw3);
        flushBuffer();
    }
}
