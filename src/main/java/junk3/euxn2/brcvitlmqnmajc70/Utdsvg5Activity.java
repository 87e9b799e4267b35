/*
 * Activity that, on creation, calls a static helper returning a fixed string for any amount and
 * time, then inflates its layout.
 */
package junk3.euxn2.brcvitlmqnmajc70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Utdsvg5Activity extends Activity {

    public static String getDescription(double amount,long time){
        return "phcb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDescription(0.5358920663935229,1452404371644566613L);
        setContentView(R.layout.junk3_euxn2_brcvitlmqnmajc70_activity_utdsvg5);
    }
}
