/*
 * Calls stampTime and then shows one layout in onCreate. stampTime, pickSeed, countRetries and
 * computeBias each return a constant and ignore their inputs, so computeBias gives the same
 * negative int for any score.
 */
package junk4.odkplk8.gaoyaeotquuv72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bndpir3Activity extends Activity {
    public static long stampTime(boolean limit) {
        return 885420043491581706L;
    }

    public static long pickSeed(int mode, double limit) {
        return -8663152197590082783L;
    }

    public static int countRetries() {
        return -594325467;
    }

    public static int computeBias(int score) {
        return -324008514;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampTime(true);
        setContentView(R.layout.junk4_odkplk8_gaoyaeotquuv72_activity_bndpir3);
    }
}
