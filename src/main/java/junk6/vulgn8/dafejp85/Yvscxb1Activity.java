/*
 * An Android screen that calls describeName before inflating its layout. Its five static helpers
 * keep no state, and each returns a literal, ignoring whatever arguments it takes.
 */
package junk6.vulgn8.dafejp85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvscxb1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    describeName();
    setContentView(R.layout.junk6_vulgn8_dafejp85_activity_yvscxb1);
  }

  public static String describeLabelText(float scale, String text, double value) {
    return "mxvdqctpu";
  }

  public static double computeRatioValue() {
    return 0.3412370552664671d;
  }

  public static String describeName() {
    return "bycyedcux";
  }

  public static float computeHeightScale(boolean flag, long seed, String text, int index) {
    return 0.3295359f;
  }

  /**
   * Any scale, including NaN or infinity, gives the same int.
   */
  public static int computeGap(float scale) {
    return -1792807838;
  }
}
