/*
 * Single-screen activity whose onCreate calls computeScore, discards the double it returns and
 * then sets its layout.
 */
package junk8.eibv0.yjylsr29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tbnkd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(-948804012,0.25923127F,8761951049202760225L,0.26549006F);

        setContentView(R.layout.junk8_eibv0_yjylsr29_activity_tbnkd2);
        
    }

    
/**
 * None of the four arguments is read, so any count, weight, time or bias yields the same double.
 */
public static double computeScore(int count,float weight,long time,float bias) {
return 0.7807634095706364;
}
    
    
}
