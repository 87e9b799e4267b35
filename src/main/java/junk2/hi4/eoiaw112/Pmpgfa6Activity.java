/*
 * Shows a fixed layout on creation after calling selectIndex. selectIndex returns a constant
 * negative int whatever its boolean and double inputs are.
 */
package junk2.hi4.eoiaw112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pmpgfa6Activity extends Activity {

    public static int selectIndex(boolean xBool, double vectorCountFloat, boolean kFlo) {
        return -226927060;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int result = selectIndex(true, 0.8709006842038147, true);
        setContentView(R.layout.junk2_hi4_eoiaw112_activity_pmpgfa6);
    }
}
