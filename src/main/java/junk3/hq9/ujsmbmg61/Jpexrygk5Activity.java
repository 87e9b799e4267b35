/*
 * Activity that calls a no-argument helper returning a fixed float, then inflates its layout; its
 * other static helper returns a fixed long.
 */
package junk3.hq9.ujsmbmg61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jpexrygk5Activity extends Activity {

    public static long getStartTime(){
        return -7688000354727140732L;
    }

    public static float getProgress(){
        return 0.27736735f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getProgress();
        setContentView(R.layout.junk3_hq9_ujsmbmg61_activity_jpexrygk5);
    }
}
