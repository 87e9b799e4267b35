/*
 * Activity that calls a static helper returning a fixed long, then inflates its layout; the other
 * helper, configure, returns without any effect.
 */
package junk3.euxn2.brcvitlmqnmajc70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xdlmtu1Activity extends Activity {

    public static void configure(String text,int count,float value,double amount){
    }

    public static long getSeed(int count,boolean enabled,long time,float value){
        return -6612671777803464428L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed(1503354261,false,1311640091812089305L,0.91634804f);
        setContentView(R.layout.junk3_euxn2_brcvitlmqnmajc70_activity_xdlmtu1);
    }
}
