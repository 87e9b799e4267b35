/*
 * Shows one fixed layout when the screen is created, after first calling computeCode. Every static
 * helper here returns a literal and keeps no state.
 */
package junk6.yysabi3.ogtsdvl3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aapxkdun2Activity extends Activity {

    /**
     * Returns the same negative int for any x, y and z, since none of the arguments is read.
     */
    public static int computeCode(long x,int y,double z){
        return (-2028252241);
    }

    public static int readCount(){
        return (-771231936);
    }

    public static int readSlot(){
        return (-536267941);
    }

    public static float readRatio(){
        return (0.6607788F);
    }

    public static long readTimestamp(){
        return (-7721531621991242219L);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before anything else; Android throws if an Activity's onCreate
        // does not call through to it.
        super.onCreate(savedInstanceState);
        computeCode(-1683781477553336798L,1600452250,0.08316313026303301);
        setContentView(R.layout.junk6_yysabi3_ogtsdvl3_activity_aapxkdun2);
    }
}
