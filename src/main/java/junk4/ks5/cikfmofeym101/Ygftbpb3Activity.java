/*
 * Shows one layout when created, calling isReady first. isReady is always true, and scaleFactor
 * returns a fixed float whatever its ratio and index.
 */
package junk4.ks5.cikfmofeym101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ygftbpb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk4_ks5_cikfmofeym101_activity_ygftbpb3);
    }

    public static boolean isReady() {
        return true;
    }

    public static float scaleFactor(float ratio, String index) {
        return 0.03396845F;
    }
}
