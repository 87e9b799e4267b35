/*
 * Activity that, when created, inflates its own layout resource and calls a static helper whose
 * string result never depends on its inputs.
 */
package junk3.euxn2.brcvitlmqnmajc70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dgoht0Activity extends Activity {

    public static String getLabel(float value,String text){
        return "pgnd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_euxn2_brcvitlmqnmajc70_activity_dgoht0);
        getLabel(0.3098908f,"qruc");
    }
}
