/*
 * Inflates one fixed layout in onCreate. Each of the five static helpers either returns a constant
 * or does nothing. Only describeValue is called, and that call comes before the layout is set.
 */
package junk4.jjv6.cmujkqi81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qbupsy4Activity extends Activity {

    public static long readTimestamp() {
        return -2325776454111941425L;
    }
    public static void applyOffset(float value) {}
    /**
     * Reports true whatever the index and bounds, so a low greater than high is not rejected.
     */
    public static boolean checkRange(int index, float low, float high) {
        return true;
    }
    public static String describeValue(float value) {
        return "jluc";
    }
    public static float scaleValue(boolean flag, long value) {
        return 0.582335F;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    describeValue(0.13751262F);
        setContentView(R.layout.junk4_jjv6_cmujkqi81_activity_qbupsy4);
    }
}
