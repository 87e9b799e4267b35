/*
 * Shows one screen from a fixed layout after calling checkLimit. isAvailable is always true,
 * checkLimit is always false and maxRetries is a fixed negative int, and none of them reads an
 * argument.
 */
package junk9.gk8.udvmhpkjhq98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lxjkit3Activity extends Activity {
  
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        checkLimit(0.26022280492043537,-788339423);
        setContentView(R.layout.junk9_gk8_udvmhpkjhq98_activity_lxjkit3);
    }
      
    public static boolean isAvailable(){
        return true;
    }
    /**
     * Returns false even when usage is above maxAllowed, as with the negative limit passed from
     * onCreate.
     */
    public static boolean checkLimit(double   usage,  int   maxAllowed){
        return false;
    }
    public static int maxRetries(){
        return -1547506114;
    }
}
