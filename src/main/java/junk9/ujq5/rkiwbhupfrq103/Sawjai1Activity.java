/*
 * onCreate calls computeIndex and drops its result before inflating the layout. computeIndex
 * returns one constant for any float, and getSuffix returns a constant string without reading
 * label or scale.
 */
package junk9.ujq5.rkiwbhupfrq103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sawjai1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeIndex(0.62565714f);
    setContentView(R.layout.junk9_ujq5_rkiwbhupfrq103_activity_sawjai1);
  }

  public static String getSuffix(String label, double scale) {
    return "ydmu";
  }

  public static int computeIndex(float value) {
    return 1980396966;
  }
}
