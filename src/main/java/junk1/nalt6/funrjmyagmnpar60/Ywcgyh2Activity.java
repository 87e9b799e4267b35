/*
 * Android screen whose creation only inflates its layout; none of its static helpers is called
 * there, three return constants and logPair has an empty body.
 */
package junk1.nalt6.funrjmyagmnpar60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywcgyh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nalt6_funrjmyagmnpar60_activity_ywcgyh2);
    }
    /**
     * Returns the same long for any index and value.
     */
    public static long offsetOf(int index, long value) {
        return -2994350984686802960L;
    }
    public static String nameFor(boolean flag) {
        return "fufj";
    }
    public static long hashValue(String text, long value) {
        return -4632590026602754945L;
    }
    public static void logPair(String first, String second, float value, long time) {
    }
}
