/*
 * Activity that calls a no-argument helper returning a fixed int before inflating its layout; the
 * other two static helpers also return constants.
 */
package junk3.hq9.ujsmbmg61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hcsff3Activity extends Activity {

    public static int getPriority(){
        return -192031300;
    }

    /**
     * The enabled flag is not read, so true and false give the same long.
     */
    public static long getLimit(boolean enabled){
        return 9109445922495321344L;
    }

    public static double getFactor(){
        return 0.16349550554568582;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority();
        setContentView(R.layout.junk3_hq9_ujsmbmg61_activity_hcsff3);
    }
}
