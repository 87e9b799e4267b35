/*
 * Calls prepareView, which has an empty body, then inflates the layout; captionText returns a
 * fixed string and resetView also does nothing.
 */
package junk6.njjs8.enswxobpasvtvc58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aotditux0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepareView touches no view, so running it before setContentView cannot fail for lack of
        // views.
        prepareView();
        setContentView(R.layout.junk6_njjs8_enswxobpasvtvc58_activity_aotditux0);
    }

    public static void prepareView(){
    }

    public static String captionText(){
        return "oppjvmc";
    }

    public static void resetView(){
    }
}
