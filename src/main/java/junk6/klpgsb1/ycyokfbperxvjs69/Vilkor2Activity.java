/*
 * Calls codeFor and discards its int before inflating the layout; the five helpers share no fields
 * and each gives back one fixed value, so arguments such as the active and strict flags change
 * nothing.
 */
package junk6.klpgsb1.ycyokfbperxvjs69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vilkor2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor("fsl","qgbumrdtge",false,true);
        setContentView(R.layout.junk6_klpgsb1_ycyokfbperxvjs69_activity_vilkor2);
    }

    public static int codeFor(String first, String second, boolean active, boolean strict){
        return 1311682352;
    }

    public static long stampOf(double alpha, double beta, String label){
        return 5962397559704680637l;
    }

    public static float ratioDefault(){
        return 0.3772027f;
    }

    /**
     * A slot of zero or a negative ratio still yields 0.006612718f, since no parameter is read.
     */
    public static float tuneFactor(double ratio, int slot, double alpha){
        return 0.006612718f;
    }

    /**
     * Returns the same negative long on every call.
     */
    public static long idleTicks(){
        return -8383912940068092308l;
    }
}
