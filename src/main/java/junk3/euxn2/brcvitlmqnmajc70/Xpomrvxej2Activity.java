/*
 * Activity that makes one helper call and then inflates its layout on creation; its four static
 * helpers, one of them declared after onCreate, return fixed values and ignore every argument.
 */
package junk3.euxn2.brcvitlmqnmajc70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xpomrvxej2Activity extends Activity {

    /**
     * Returns true for every input, including a negative count such as the one onCreate passes.
     */
    public static boolean isVisible(float first,double amount,int count,float second){
        return true;
    }

    public static String getCode(float value,double amount){
        return "dccojinbl";
    }

    public static long getToken(float first,String text,float second){
        return 1531771167607497284L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(0.8327389f,0.7088449491605124,-1952896614,0.6338924f);
        setContentView(R.layout.junk3_euxn2_brcvitlmqnmajc70_activity_xpomrvxej2);
    }

    public static String getName(int first,int second,float value){
        return "leyp";
    }
}
