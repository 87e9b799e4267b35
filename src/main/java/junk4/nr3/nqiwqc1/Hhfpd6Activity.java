/*
 * Shows one layout on creation after calling countMatches. countMatches returns one fixed int no
 * matter which strings, index or region it receives, and its result is not kept.
 */
package junk4.nr3.nqiwqc1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hhfpd6Activity extends Activity {
    public static int countMatches(String token, int index, String base, long region) {
        return 523306304;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches("clsxhl", 1692206376, "qwlspmh", -951857526088884446L);
        setContentView(R.layout.junk4_nr3_nqiwqc1_activity_hhfpd6);
    }
}
