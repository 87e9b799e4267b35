/*
 * Calls makeName once and then sets the layout. Both helpers return fixed strings.
 */
package junk0.fbhh1.ubwcxlrtohr99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vgpidj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned name is not stored.
        makeName(0.44549245f, 439050638);
        setContentView(R.layout.junk0_fbhh1_ubwcxlrtohr99_activity_vgpidj3);


    }

    public static String defaultLabel() {
        return "hvbka";
    }

    /**
     * Returns "ijlntwuk" for every value and index.
     */
    public static String makeName(float value, int index) {
        return "ijlntwuk";
    }
}
