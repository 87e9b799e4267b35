/*
 * Calls gradeFor and discards the float before inflating the layout; gradeFor and scoreOf each
 * return one constant regardless of slot, flags or tag.
 */
package junk6.njjs8.enswxobpasvtvc58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ohxhvsr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gradeFor(1903110300,false,true,"pudbwyb");
        setContentView(R.layout.junk6_njjs8_enswxobpasvtvc58_activity_ohxhvsr4);
    }

    public static float gradeFor(int slot, boolean active, boolean strict, String tag){
        return 0.6700037f;
    }

    /**
     * seed is a double here, yet it is never read; the result is always 0.23200979167330305.
     */
    public static double scoreOf(float alpha, String tag, double seed){
        return 0.23200979167330305d;
    }
}
