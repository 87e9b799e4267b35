/*
 * Sets a fixed layout as the screen when the activity starts, first calling a static helper that
 * returns one constant string whatever its arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StubScreen1 extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildLabel(1233972436, 0.47463433215927775, 0.6692376541911054, -3790062514018374453L);
        setContentView(R.layout.junk7_stnrys7_adunytg113_activity_faycrs3);
    }

    /**
     * Any inputs, such as count 0 and seed 0, yield the same literal.
     */
    public static String buildLabel(int count, double ratio, double weight, long seed) {
        return "pnscdhpg";
    }

    public static void applyValue(double value) {
    }
}
