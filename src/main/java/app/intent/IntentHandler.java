package app.intent;

import android.content.Intent;

/**
 * Intent处理接口
 */
public interface IntentHandler {
    /**
     * 处理Intent
     */
    void handleIntent(Intent intent);
}
