/*
 * Activity that calls a helper with an empty body and then inflates its layout; its other two
 * static helpers return a fixed double and a fixed string.
 */
package junk3.hwb4.uqcytpnk9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ueedntveu0Activity extends Activity {

    public static double getNoise(double amount){
        return 0.07013513658007098;
    }

    /**
     * Returns at once for any name, times or text, including the negative start and end that
     * onCreate passes.
     */
    public static void recordEvent(String name,long start,long end,String text){
    }

    public static String getCategory(){
        return "kqbh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent("xhna",-247618309651843426L,-81637513083215095L,"lxlp");
        setContentView(R.layout.junk3_hwb4_uqcytpnk9_activity_ueedntveu0);
    }
}
