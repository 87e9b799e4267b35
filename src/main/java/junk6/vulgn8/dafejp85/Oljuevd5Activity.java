/*
 * An Android screen that only inflates its layout. Its three static helpers take mixed numeric and
 * flag arguments but return constants without reading them.
 */
package junk6.vulgn8.dafejp85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oljuevd5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_vulgn8_dafejp85_activity_oljuevd5);
  }

  public static long computeWindow(double value, boolean flag, int index) {
    return 640937585773538448L;
  }

  public static double computeFraction(float scale, boolean flag) {
    return 0.8874156269386463d;
  }

  /**
   * Count and index may be negative or zero without changing the result.
   */
  public static float computeBlend(float scale, int index, float offset, int count) {
    return 0.3023771f;
  }
}
