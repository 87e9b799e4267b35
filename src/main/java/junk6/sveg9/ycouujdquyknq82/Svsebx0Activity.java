/*
 * An Android screen that calls prepareLayout before inflating its layout. prepareLayout has an
 * empty body, and the other helpers return constants regardless of their arguments.
 */
package junk6.sveg9.ycouujdquyknq82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Svsebx0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    prepareLayout();
    setContentView(R.layout.junk6_sveg9_ycouujdquyknq82_activity_svsebx0);
  }

  public static double computeRate() {
    return 0.09367437183001126d;
  }

  public static void prepareLayout() {}

  public static boolean isExpanded(double value) {
    return false;
  }

  /**
   * The scale is never read, so NaN or zero gives the same long as any other float.
   */
  public static long computeDelayMillis(float scale) {
    return 7588232834537053452L;
  }

  public static long computeTicks(float scale, float offset) {
    return -4566266884781214082L;
  }
}
