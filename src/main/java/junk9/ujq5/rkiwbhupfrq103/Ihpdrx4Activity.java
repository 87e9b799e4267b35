/*
 * onCreate calls buildKey before setting the content view and ignores what it returns. buildKey
 * returns the same string for any flag and value, and getSeedValue returns a constant.
 */
package junk9.ujq5.rkiwbhupfrq103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ihpdrx4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildKey(false, 0.6943369f);
    setContentView(R.layout.junk9_ujq5_rkiwbhupfrq103_activity_ihpdrx4);
  }

  public static String buildKey(boolean flag, float value) {
    return "oiydhtr";
  }

  public static int getSeedValue() {
    return 1930877369;
  }
}
