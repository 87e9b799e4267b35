/*
 * Sets its layout on creation and then calls formatStamp, discarding the string; every static
 * helper here returns one fixed value whatever its arguments, so none of them read input or share
 * state.
 */
package junk6.bh4.synlrlirb23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Frncjc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bh4_synlrlirb23_activity_frncjc2);
        // Runs after setContentView, but formatStamp only returns a constant, so moving it before
        // would change nothing.
        formatStamp(6770198938574910121l);
    }

    public static String formatStamp(long stamp){
        return "pinsqndd";
    }

    public static double measureText(String text){
        return 0.7760060990345538d;
    }

    public static double rateFor(String name, long seed){
        return 0.49015025818413893d;
    }

    /**
     * Takes no input, so 0.52145785f is returned on every call.
     */
    public static float defaultScale(){
        return 0.52145785f;
    }

    public static String buildTag(int index, String label, boolean strict){
        return "oobkwnl";
    }
}
