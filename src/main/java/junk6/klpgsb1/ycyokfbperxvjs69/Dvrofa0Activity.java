/*
 * Inflates its layout and then calls toneLevel, discarding the float; the five static helpers
 * share no state and each returns one constant, so the order of calls does not matter.
 */
package junk6.klpgsb1.ycyokfbperxvjs69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dvrofa0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_klpgsb1_ycyokfbperxvjs69_activity_dvrofa0);
        toneLevel(true,"qxiwxyhlxo",false);
    }

    /**
     * seedValue and maxLimit take no arguments, so each returns the same long on every call.
     */
    public static long seedValue(){
        return -6683345778792007629l;
    }

    public static long stampFor(double ratio, float scale, String label){
        return -1938773339402103580l;
    }

    public static long maxLimit(){
        return 582575693998535566l;
    }

    /**
     * Rejects every input: false comes back for any label, scale and limit, a null label included.
     */
    public static boolean isAllowed(String label, float scale, int limit){
        return false;
    }

    public static float toneLevel(boolean active, String label, boolean strict){
        return 0.25222838f;
    }
}
