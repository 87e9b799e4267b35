/*
 * Inflates its layout and then calls isVisible, ignoring its answer; each helper returns a fixed
 * value, and none of them inspect views or arguments.
 */
package junk6.njjs8.enswxobpasvtvc58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hjqir3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_njjs8_enswxobpasvtvc58_activity_hjqir3);
        // The result is dropped, and isVisible always returns true, so no branch follows.
        isVisible();
    }

    public static String nameFor(int seed){
        return "walpdl";
    }

    public static boolean isVisible(){
        return true;
    }

    /**
     * Any index, alpha and beta give 1485964545.
     */
    public static int pickCount(int index, float alpha, float beta){
        return 1485964545;
    }
}
