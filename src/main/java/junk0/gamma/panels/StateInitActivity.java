/*
 * Calls initState, whose body is empty, and then sets a fixed layout. The class has no fields, so
 * no state is set up. getTotal, nextStamp and formatReport each return a constant, so nextStamp
 * gives the same stamp on every call.
 */
package junk0.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StateInitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateInitActivity.initState();
        setContentView(R.layout.junk0_pj4_kitae79_activity_ttqaoax3);
    }

    public static int getTotal() {
        return (937620939);
    }

    public static long nextStamp() {
        return (-5547708308531415460L);
    }

    public static String formatReport(long time, float ratio, double value) {
        return (java.lang.String.valueOf("trinppapmp"));
    }

    public static void initState() {
    }
}
