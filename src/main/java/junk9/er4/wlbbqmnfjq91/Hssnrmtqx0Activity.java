/*
 * Shows one screen from a fixed layout after calling timeoutFor. All three static helpers return
 * constants, including negative timeout, time and count values, whatever their arguments.
 */
package junk9.er4.wlbbqmnfjq91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hssnrmtqx0Activity extends Activity {
  
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        timeoutFor(true);
        setContentView(R.layout.junk9_er4_wlbbqmnfjq91_activity_hssnrmtqx0);
    }
      
    public static long timeoutFor(boolean   isUrgent){
        return -813459595350303749L;
    }
    /**
     * The result does not depend on ms, forward or maxStep.
     */
    public static long clampTime(long   ms,  boolean   forward,  long   maxStep){
        return -4657174187463018234L;
    }
    public static int retryCount(){
        return -2123280828;
    }
}
