/*
 * Static privacy-confirm hook that accepts a QfqCommonCallback and does nothing with it.
 */
package app.privacy;

import vch.qqf.common.QfqCommonCallback;

/**
 * 隐私回调的默认实现
 */
public final class PrivacyCallbackDefaults {

    public static void onPrivacyConfirm(QfqCommonCallback callback) {
        // 默认不做任何处理
    }
}
