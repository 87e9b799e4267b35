/*
 * Shows one layout on creation after calling checkLabel, which is always true regardless of rank
 * or text. mixFlags likewise returns one fixed int whatever its three inputs.
 */
package junk4.ks5.cikfmofeym101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Snbstnjtw1Activity extends Activity {
    public static int mixFlags(float order, boolean payload, boolean weight) {
        return -2090281964;
    }

    public static boolean checkLabel(float rank, String weight) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLabel(0.5298683F, "yugccoics");
        setContentView(R.layout.junk4_ks5_cikfmofeym101_activity_snbstnjtw1);
    }
}
