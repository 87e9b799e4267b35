/*
 * Calls summaryText with a seed, alpha and flag, discards the string, then inflates the layout;
 * the three static helpers read none of their parameters.
 */
package junk6.njjs8.enswxobpasvtvc58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bffwnvg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summaryText(-1649900562,0.017854989f,false);
        setContentView(R.layout.junk6_njjs8_enswxobpasvtvc58_activity_bffwnvg2);
    }

    public static String summaryText(int seed, float alpha, boolean active){
        return "bvmwypse";
    }

    /**
     * The body is empty and neither string is used, so null is accepted for first or second.
     */
    public static void logPair(double alpha, String first, boolean active, String second){
    }

    /**
     * Returns -1339354379004505534 for any label, limit and index.
     */
    public static long sequenceId(String label, int limit, int index){
        return -1339354379004505534l;
    }
}
