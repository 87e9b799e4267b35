/*
 * Shows one layout on creation after calling loadCount, which takes no input and returns a fixed
 * int. findOffset also returns a constant, whatever its four arguments are.
 */
package junk4.odkplk8.gaoyaeotquuv72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bouof2Activity extends Activity {
    public static int loadCount() {
        return -1650508560;
    }

    public static int findOffset(String total, long rank, long level, String code) {
        return -576961934;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadCount();
        setContentView(R.layout.junk4_odkplk8_gaoyaeotquuv72_activity_bouof2);
    }
}
