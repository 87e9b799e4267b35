/*
 * Inflates one fixed layout in onCreate after calling hashSample with literal doubles and a name.
 * The returned long is not kept.
 */
package junk4.kqg2.wwtedvsjnche94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wqvgkdri5Activity extends Activity {

    /**
     * Returns one constant, so different inputs never yield different hashes.
     */
    public static long hashSample(double score, double index, double weight, String name) {
        return -5537976248817902748L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    hashSample(0.24989305414801632, 0.2647226861943127, 0.02280042497179202, "plgwmpt");
        setContentView(R.layout.junk4_kqg2_wwtedvsjnche94_activity_wqvgkdri5);
    }
}
