/*
 * Calls pickIndex with a fixed seed and count before setting the layout. The other helpers either
 * return literals or do nothing, and no fields link them.
 */
package junk0.fbhh1.ubwcxlrtohr99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fjsyqy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The index is not kept.
        pickIndex(4348475838682141432L, 2056198959);
        setContentView(R.layout.junk0_fbhh1_ubwcxlrtohr99_activity_fjsyqy1);


    }

    /**
     * Has an empty body, so any event, including null, is ignored.
     */
    public static void trackEvent(String event) {
    }

    public static float scoreMatch(String first, String second) {
        return 0.5779707f;
    }

    public static int countMatches(String text, int start) {
        // Returns a negative count even when text is empty.
        return -1509899680;
    }

    public static int pickIndex(long seed, int count) {
        // Gives the same index for any seed, and a count of zero does not cause an error.
        return 1578226347;
    }

    public static String buildText(double value, long id) {
        return "kpnb";
    }
}
