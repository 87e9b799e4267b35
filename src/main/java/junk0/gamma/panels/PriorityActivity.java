/*
 * Calls pickPriority and discards its int before setting a fixed layout. Both helpers return
 * constants whatever the flag, ratios, value or count.
 */
package junk0.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PriorityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 5.4116666E-001F is scientific notation for the float 0.54116666, and pickPriority does
        // not read it.
        PriorityActivity.pickPriority(true, 5.4116666E-001F);
        setContentView(R.layout.junk0_pj4_kitae79_activity_dnitgymum5);
    }

    public static int pickPriority(boolean flag, float ratio) {
        return (-1764866061);
    }

    public static int computeLevel(double value, float ratio, int count, float secondRatio) {
        return (1459067623);
    }
}
