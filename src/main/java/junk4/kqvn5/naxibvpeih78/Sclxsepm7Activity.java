/*
 * Inflates one fixed layout in onCreate after calling sampleRate, which returns a constant float
 * and reads none of its string, count or value arguments.
 */
package junk4.kqvn5.naxibvpeih78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sclxsepm7Activity extends Activity {

    public static float sampleRate(String second, int count, long value) {
        return 0.53173023F;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    sampleRate("kskduvbpkm", 868522184, -6465163592729317233L);
        setContentView(R.layout.junk4_kqvn5_naxibvpeih78_activity_sclxsepm7);
    }
}
