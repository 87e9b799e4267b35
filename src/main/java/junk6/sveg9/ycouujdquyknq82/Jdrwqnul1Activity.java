/*
 * An Android screen that inflates its layout and then calls computeColumns. Its five static
 * helpers share no state, and each returns a literal without reading its arguments.
 */
package junk6.sveg9.ycouujdquyknq82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jdrwqnul1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_sveg9_ycouujdquyknq82_activity_jdrwqnul1);
    computeColumns();
  }

  public static float computeSpeed(long seed, double value, boolean flag, float scale) {
    return 0.78256565f;
  }

  public static String describeFooter() {
    return "cvphgepn";
  }

  /**
   * Returns false for any value and any text, null included.
   */
  public static boolean isActive(String text, double value) {
    return false;
  }

  public static int computeColumns() {
    return 336242359;
  }

  public static double computeRadius() {
    return 0.8616918698314648d;
  }
}
