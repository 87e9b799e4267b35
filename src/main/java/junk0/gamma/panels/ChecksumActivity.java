/*
 * Calls computeChecksum on creation and then sets a fixed layout. The checksum is a constant, so
 * it is identical for every value and flag.
 */
package junk0.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ChecksumActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChecksumActivity.computeChecksum(1167593568963814331L, true);
        setContentView(R.layout.junk0_pj4_kitae79_activity_vlugwab2);
    }

    public static long computeChecksum(long value, boolean flag) {
        return (299996285239606504L);
    }
}
