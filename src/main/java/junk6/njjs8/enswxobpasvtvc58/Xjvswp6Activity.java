/*
 * Calls markDone, which has an empty body, then inflates the layout; the other three helpers are
 * not called here, and each returns a constant.
 */
package junk6.njjs8.enswxobpasvtvc58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xjvswp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markDone(false,0.06082604387916912d);
        setContentView(R.layout.junk6_njjs8_enswxobpasvtvc58_activity_xjvswp6);
    }

    public static void markDone(boolean active, double alpha){
    }

    /**
     * Takes no input, so it returns 1101035926 every time.
     */
    public static int totalCount(){
        return 1101035926;
    }

    public static float spreadOf(String label, double alpha, String tag){
        return 0.46083224f;
    }

    /**
     * The slot is -1023694719 for any alpha, seed and active flag, so callers get a negative
     * value.
     */
    public static int slotFor(float alpha, long seed, boolean active){
        return -1023694719;
    }
}
