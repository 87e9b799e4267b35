/*
 * Inflates one fixed layout in onCreate after calling computeBonus, whose constant float result is
 * not kept.
 */
package junk4.kqg2.wwtedvsjnche94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jdtxrxvy7Activity extends Activity {

    /**
     * Same value for any level and weight.
     */
    public static float computeBonus(int level, float weight) {
        return 0.11910272F;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    computeBonus(-770274322, 0.6729454F);
        setContentView(R.layout.junk4_kqg2_wwtedvsjnche94_activity_jdtxrxvy7);
    }
}
