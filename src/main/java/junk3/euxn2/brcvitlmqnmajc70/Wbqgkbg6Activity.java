/*
 * Activity that calls one constant-returning helper before inflating its layout; its three static
 * helpers return fixed values and ignore their arguments.
 */
package junk3.euxn2.brcvitlmqnmajc70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wbqgkbg6Activity extends Activity {

    public static String getBadge(float first,float second,int count){
        return "oncu";
    }

    /**
     * Returns the same long for any count, start, value or end, so the result is not worked out
     * from the two times.
     */
    public static long getDuration(int count,long start,float value,long end){
        return 8387116254177757703L;
    }

    public static long getOffset(long time,boolean enabled,float first,float second){
        return -6454365029737826992L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBadge(0.17043734f,0.22968787f,1543183551);
        setContentView(R.layout.junk3_euxn2_brcvitlmqnmajc70_activity_wbqgkbg6);
    }
}
