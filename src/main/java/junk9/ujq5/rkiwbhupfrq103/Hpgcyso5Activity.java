/*
 * Inflates its layout in onCreate, then calls transformStamp and drops the result. The static
 * helpers ignore their inputs: transformStamp maps every stamp to one negative constant, and
 * isValid returns true for any float.
 */
package junk9.ujq5.rkiwbhupfrq103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hpgcyso5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_ujq5_rkiwbhupfrq103_activity_hpgcyso5);
    transformStamp(4188788413085135645L);
  }

  public static boolean isValid(float value) {
    return true;
  }

  public static long transformStamp(long stamp) {
    return -6593943934809120580L;
  }

  public static String getName() {
    return "vflp";
  }
}
