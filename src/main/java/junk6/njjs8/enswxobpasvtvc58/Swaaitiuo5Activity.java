/*
 * Calls offsetStamp and discards its long before inflating the layout; offsetStamp and fadeLevel
 * return constants, and pulseEffect has an empty body.
 */
package junk6.njjs8.enswxobpasvtvc58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Swaaitiuo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetStamp(-1525073090,true,0.9918589f);
        setContentView(R.layout.junk6_njjs8_enswxobpasvtvc58_activity_swaaitiuo5);
    }

    public static long offsetStamp(int limit, boolean active, float alpha){
        return -1621038279317832432l;
    }

    /**
     * active makes no difference: both true and false yield 0.19806063f.
     */
    public static float fadeLevel(boolean active){
        return 0.19806063f;
    }

    /**
     * Any intensity, including NaN or a negative value, is ignored.
     */
    public static void pulseEffect(float intensity){
    }
}
