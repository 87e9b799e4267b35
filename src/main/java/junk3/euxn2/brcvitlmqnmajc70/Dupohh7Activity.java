/*
 * Activity that inflates its layout on creation; its three static helpers ignore every argument,
 * returning fixed values or doing nothing, so the order in which they are called carries no
 * meaning.
 */
package junk3.euxn2.brcvitlmqnmajc70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dupohh7Activity extends Activity {

    public static float getScale(float value){
        return 0.4494254f;
    }

    public static void reportMetric(String text,double amount,boolean enabled,int count){
    }

    public static String getTitle(int count,double amount,boolean enabled){
        return "obvecxpdfv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale(0.38720983f);
        setContentView(R.layout.junk3_euxn2_brcvitlmqnmajc70_activity_dupohh7);
    }
}
