/*
 * Shows one fixed layout when created. Of its static helpers, readHint and formatLabel return
 * fixed strings, while logTrace, notifyChange and dispatchSignal have empty bodies and change no
 * state. onCreate calls only formatLabel, before setContentView.
 */
package junk2.hi4.eoiaw112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qgvpj0Activity extends Activity {

    public static String readHint() {
        return "tgcovxkqdu";
    }

    public static void logTrace(int cLe, boolean directionIn, boolean bTag) {
    }

    /**
     * The count is never read, so even the negative value passed from onCreate yields the same
     * string.
     */
    public static String formatLabel(int count) {
        return "usxbb";
    }

    public static void notifyChange(boolean isActive, long xCount, boolean flagOut, double yCount) {
    }

    public static void dispatchSignal(boolean xLeft, double bTag, float vectorCountAmount) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(-868060835);
        setContentView(R.layout.junk2_hi4_eoiaw112_activity_qgvpj0);
    }
}
