/*
 * Activity that calls a helper returning a fixed float, then inflates its layout; the remaining
 * static helpers return a fixed string or return without effect, and none of them reads its
 * arguments.
 */
package junk3.hwb4.uqcytpnk9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Icodipqgu3Activity extends Activity {

    public static float getSpeed(float value,String first,int count,String second){
        return 0.38492322f;
    }

    public static void notifyChange(int count,long time){
    }

    public static String getLabelText(boolean enabled,long time,float value){
        return "fqkrcthuml";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSpeed(0.7826919f,"jsoe",1624220974,"ptyklpekp");
        setContentView(R.layout.junk3_hwb4_uqcytpnk9_activity_icodipqgu3);
    }
}
