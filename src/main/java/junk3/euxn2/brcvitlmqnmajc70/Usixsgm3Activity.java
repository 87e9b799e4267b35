/*
 * Activity that calls a constant-returning helper and then inflates its layout; none of its three
 * static helpers reads its arguments or any field.
 */
package junk3.euxn2.brcvitlmqnmajc70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Usixsgm3Activity extends Activity {

    public static String getSummary(boolean enabled){
        return "kddoku";
    }

    public static String getDetail(String text,int count,float value){
        return "qodgkm";
    }

    /**
     * Takes no input, so it yields the same double on every call.
     */
    public static double getRatio(){
        return 0.38794967329376406;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDetail("lwgujntex",786787397,0.2804336f);
        setContentView(R.layout.junk3_euxn2_brcvitlmqnmajc70_activity_usixsgm3);
    }
}
