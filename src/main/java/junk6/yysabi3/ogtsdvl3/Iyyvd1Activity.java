/*
 * Sets a fixed layout when created, after calling checkEnabled. Both static helpers return
 * constants.
 */
package junk6.yysabi3.ogtsdvl3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iyyvd1Activity extends Activity {

    public static float readScale(){
        return (0.14565444F);
    }

    /**
     * Yields false for every input, since x, y and z are never read, so this call cannot change
     * what is shown.
     */
    public static boolean checkEnabled(int x,double y,int z){
        return (false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkEnabled(-13083729,0.2571698917599975,-586319652);
        setContentView(R.layout.junk6_yysabi3_ogtsdvl3_activity_iyyvd1);
    }
}
