/*
 * Calls isActive with a fixed int and ignores the result, then sets a fixed layout. The static
 * helpers return constants without reading their parameters, so a null prefix or name or any ratio
 * gives the same output.
 */
package junk0.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ActiveCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActiveCheckActivity.isActive(-1398888801);
        setContentView(R.layout.junk0_pegkle4_bwsxnckyisage31_activity_xxwffijxx3);
    }

    public static String makeToken(long seed, String prefix, float ratio) {
        return (java.lang.String.valueOf("qvdquxsce"));
    }

    /**
     * Returns true for every state value, negative ones included.
     */
    public static boolean isActive(int state) {
        return (true);
    }

    public static double computeFactor(long number, float ratio, String name) {
        return (0.21933326258360752);
    }
}
