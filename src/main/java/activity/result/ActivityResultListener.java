/*
 * Callback contract that receives the result code and returned intent for one activity request.
 */
package activity.result;

import android.content.Intent;

public interface ActivityResultListener {
    void onResult(int resultCode, Intent data);
}
