/*
 * Calls measureDelta, which returns one fixed int for any ratio and move, and then sets the
 * activity's single layout.
 */
package junk4.odkplk8.gaoyaeotquuv72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gcjhx1Activity extends Activity {
    public static int measureDelta(double ratio, float move) {
        return -788166601;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelta(0.6180688836423016, 0.12760419F);
        setContentView(R.layout.junk4_odkplk8_gaoyaeotquuv72_activity_gcjhx1);
    }
}
