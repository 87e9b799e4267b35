/*
 * Shows one fixed layout when created. onCreate calls getLabel before inflating it and discards
 * the returned string. Every static helper here returns a constant and ignores its arguments, so
 * calling them in any order gives the same results.
 */
package junk9.ujq5.rkiwbhupfrq103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hmuadnsy2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getLabel();
    setContentView(R.layout.junk9_ujq5_rkiwbhupfrq103_activity_hmuadnsy2);
  }

  public static float computeRatio(String label, float value) {
    return 0.5294658f;
  }

  public static int computeCount(float value, long stamp, boolean flag, int index) {
    return 1964577302;
  }

  public static float computeWeight(float value, double scale) {
    return 0.9930744f;
  }

  public static String getLabel() {
    return "yul";
  }

  public static float computeFactor(float value, boolean flag, int index) {
    return 0.5639604f;
  }
}
