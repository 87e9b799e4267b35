/*
 * An Android screen that passes a short string to logMessage and then inflates its layout.
 * logMessage has an empty body, and the remaining helpers return fixed floats or longs.
 */
package junk6.vulgn8.dafejp85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qkyllkvgx3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logMessage("kdfra");
    setContentView(R.layout.junk6_vulgn8_dafejp85_activity_qkyllkvgx3);
  }

  public static float computeThreshold(double value) {
    return 0.272358f;
  }

  /**
   * Produces no output and accepts any text, null included.
   */
  public static void logMessage(String text) {}

  public static float computeHeaderScale() {
    return 0.6716786f;
  }

  public static float computeFooterScale() {
    return 0.20793915f;
  }

  public static long computeSpan(int index, double value) {
    return 7758193390791482042L;
  }
}
