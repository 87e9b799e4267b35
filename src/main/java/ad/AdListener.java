package ad;

/**
 * 广告展示回调（横幅、信息流、插屏），各回调默认不做处理。
 * 默认方法的方法体在 {@link AdCallbackDispatcher} 中。
 */
public interface AdListener {

    default void onAdShow() {
        // Each default hands this listener to AdCallbackDispatcher, whose methods are empty, so
        // implementers override only the callbacks they need.
        AdCallbackDispatcher.dispatchShow(this);
    }

    default void onAdClicked() {
        AdCallbackDispatcher.dispatchClicked(this);
    }

    default void onError(int code, String message) {
        AdCallbackDispatcher.dispatchError(this, code, message);
    }

    // 广告关闭
    default void onDismiss() {
        AdCallbackDispatcher.dispatchDismiss(this);
    }

    // 广告播放结束或横幅关闭
    default void onAdComplete() {
        AdCallbackDispatcher.dispatchComplete(this);
    }

    // 广告流程结束，success 为是否算作展示成功
    default void onFinish(boolean success) {
        AdCallbackDispatcher.dispatchFinish(this, success);
    }
}
