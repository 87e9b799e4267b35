/*
 * Calls weightOf with two strings and a float, ignores the result, and inflates the layout;
 * weightOf and pickIndex return fixed values that do not depend on their input.
 */
package junk6.njjs8.enswxobpasvtvc58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Shhwmjlra7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightOf("ypcetxa","jkoqanaj",0.44017762f);
        setContentView(R.layout.junk6_njjs8_enswxobpasvtvc58_activity_shhwmjlra7);
    }

    public static float weightOf(String label, String tag, float alpha){
        return 0.64082867f;
    }

    /**
     * pickIndex is not called on creation; any flag, seed and alpha give 920585158.
     */
    public static int pickIndex(boolean active, long seed, float alpha){
        return 920585158;
    }
}
