package app.identifier;

import android.content.Context;

/**
 * ID提供者接口
 *
 */
public interface IdProvider {
    /**
     * 获取oaid
     */
    String getId(Context context);
}
