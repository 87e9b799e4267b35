/*
 * Inflates its layout and then calls scoreFor, dropping the double; its four helpers share no
 * state and each returns one fixed value regardless of arguments, so no helper influences another.
 */
package junk6.njjs8.enswxobpasvtvc58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wdpttwi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_njjs8_enswxobpasvtvc58_activity_wdpttwi1);
        // The long passed as limit is negative, but scoreFor never reads it and returns
        // 0.0886209469270477.
        scoreFor(-784488425452929165l,"abmdphy",0.48487264f,false);
    }

    public static String badgeText(long stamp, String label){
        return "qluvrpo";
    }

    /**
     * Whatever the two flags and two floats are, the bucket is 910172627.
     */
    public static int bucketOf(boolean strict, float alpha, float beta, boolean active){
        return 910172627;
    }

    public static double scoreFor(long limit, String label, float alpha, boolean active){
        return 0.0886209469270477d;
    }

    public static float volumeFor(String first, String second, long seed, String label){
        return 0.11661792f;
    }
}
