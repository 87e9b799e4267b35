/*
 * Sets one fixed layout when created and calls resolveCode. resolveCode returns the same long for
 * any three strings, including null ones, since it never reads them.
 */
package junk2.hi4.eoiaw112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iqxqlkcy7Activity extends Activity {

    public static long resolveCode(String kInput, String leftInputName, String bVar) {
        return 4574462555581476496L;
    }

    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hi4_eoiaw112_activity_iqxqlkcy7);
        long result = resolveCode("nvkrqjuc", "djg", "krdralf");
    }
}
