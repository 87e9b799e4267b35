/*
 * Sets a fixed layout when created and then calls buildName. The order of the two steps does not
 * matter, because buildName reads and writes nothing.
 */
package junk7.dk0.ggmqsprllel18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cjdyaxo3Activity extends Activity {

    public static String buildName(long x,double y,int z){
        return ("wpk");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dk0_ggmqsprllel18_activity_cjdyaxo3);
        buildName(-1832219087384524417L,0.48535242322429695,171228504);
    }
}
