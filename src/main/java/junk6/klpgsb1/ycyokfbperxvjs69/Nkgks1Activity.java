/*
 * Calls ratioOf with two strings and drops the float before inflating the layout; every helper
 * returns a constant that does not depend on its arguments.
 */
package junk6.klpgsb1.ycyokfbperxvjs69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nkgks1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf("ebpeaauh","nidyckeorc");
        setContentView(R.layout.junk6_klpgsb1_ycyokfbperxvjs69_activity_nkgks1);
    }

    /**
     * isActive has no input, so it is true on every call.
     */
    public static boolean isActive(){
        return true;
    }

    public static float ratioOf(String first, String second){
        return 0.402694f;
    }

    /**
     * No clock is read; the same long is returned for any scale and label.
     */
    public static long deadlineMillis(float scale, String label){
        return 3454283671671019721l;
    }

    public static String titleText(){
        return "wwvgyft";
    }
}
