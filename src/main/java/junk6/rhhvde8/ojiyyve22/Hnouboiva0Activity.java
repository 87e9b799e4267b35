/*
 * An Android screen that only inflates its own layout resource. Its static helpers keep no state,
 * and each one returns a fixed literal, so their results never depend on input.
 */
package junk6.rhhvde8.ojiyyve22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hnouboiva0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_rhhvde8_ojiyyve22_activity_hnouboiva0);
  }

  public static long computeTimeStamp() {
    return 2219362477874558148L;
  }

  /**
   * No parameter is read, so any flags, any text (null included) and any count give the same
   * double.
   */
  public static double computeRatio(boolean flag, boolean other, String text, int count) {
    return 0.8646197414370863d;
  }

  public static float computeScale() {
    return 0.5700344f;
  }

  public static long computeOffset(double value, float factor, int count) {
    return -764728740908514480L;
  }

  public static String buildLabel(long seed, double value) {
    return "xivlcuubxp";
  }
}
