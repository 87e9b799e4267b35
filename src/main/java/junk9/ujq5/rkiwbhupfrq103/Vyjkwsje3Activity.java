/*
 * onCreate calls computeSeed, ignores the returned int, then sets the layout. getFactor and
 * computeSeed return constants regardless of input, and applyTrace has an empty body, so no helper
 * keeps state between calls.
 */
package junk9.ujq5.rkiwbhupfrq103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vyjkwsje3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeSeed(0.021053493f, 0.03648752f);
    setContentView(R.layout.junk9_ujq5_rkiwbhupfrq103_activity_vyjkwsje3);
  }

  public static float getFactor() {
    return 0.36584908f;
  }

  public static int computeSeed(float value, float scale) {
    return 593597459;
  }

  public static void applyTrace(float value, double weight) {
  }
}
