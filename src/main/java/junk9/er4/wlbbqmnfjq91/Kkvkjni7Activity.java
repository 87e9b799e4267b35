/*
 * Shows one screen from a fixed layout, then calls pauseDuration. Four helpers return constants
 * and recordLevel has an empty body, so no helper depends on its input or keeps state.
 */
package junk9.er4.wlbbqmnfjq91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kkvkjni7Activity extends Activity {
  
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_er4_wlbbqmnfjq91_activity_kkvkjni7);
        // Runs after the layout is set; the long result is not kept.
        pauseDuration(false);
    }
      
    /**
     * Returns the same float for every t, so 0 and 1 give the same value.
     */
    public static float easeValue(float   t){
        return 0.9100381f;
    }
    public static double gainFactor(){
        return 0.44971450123198986;
    }
    public static long pauseDuration(boolean   late){
        return 7610729441244682534L;
    }
    public static long mixSeed(int   baseDelay,  int   trial){
        return -4539269646673990813L;
    }
    public static void recordLevel(double   level){
    }
}
