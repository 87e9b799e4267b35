/*
 * Activity that calls one of four static helpers and then inflates its layout on creation; each
 * helper returns a fixed constant regardless of its arguments and reads or writes no shared state.
 */
package junk3.euxn2.brcvitlmqnmajc70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pucekm4Activity extends Activity {

    public static int getCount(int count,boolean enabled){
        return 192548824;
    }

    public static boolean isEnabled(float value,long time,boolean enabled){
        return false;
    }

    public static String getHint(float value){
        return "yupsq";
    }

    public static String getCaption(boolean enabled,double amount){
        return "pyuvcj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before the rest of onCreate; Android throws if an activity's onCreate skips the
        // superclass call.
        super.onCreate(savedInstanceState);
        getCaption(false,0.17847517146113845);
        setContentView(R.layout.junk3_euxn2_brcvitlmqnmajc70_activity_pucekm4);
    }
}
