/*
 * Activity that, on creation, calls a helper returning a fixed label and then inflates its own
 * layout resource.
 */
package junk1.vndtlc2.swmcjgw35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bjjeuigvm0Activity extends Activity {

    /**
     * Ignores skipCache and returns the same literal on every call.
     */
    public static String buildLabel(boolean skipCache) {
        return "ovhir";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(true);
        setContentView(R.layout.junk1_vndtlc2_swmcjgw35_activity_bjjeuigvm0);
    }
}
