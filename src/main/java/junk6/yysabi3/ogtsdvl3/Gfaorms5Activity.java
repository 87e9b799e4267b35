/*
 * Sets a fixed layout when created, after calling readFlags, which returns a constant.
 * computeLevel likewise ignores its arguments and returns a constant.
 */
package junk6.yysabi3.ogtsdvl3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gfaorms5Activity extends Activity {

    public static int readFlags(){
        return (-915560445);
    }

    public static int computeLevel(boolean x,long y,float z){
        return (168017051);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must stay first: the base Activity has to be initialised before the view is set.
        super.onCreate(savedInstanceState);
        readFlags();
        setContentView(R.layout.junk6_yysabi3_ogtsdvl3_activity_gfaorms5);
    }
}
