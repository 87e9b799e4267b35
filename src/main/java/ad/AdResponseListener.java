package ad;

/**
 * 视频广告结果回调。onResponse 必须实现，其余回调默认不做处理，
 * 默认方法的方法体在 {@link AdResponseDispatcher} 中。
 */
public interface AdResponseListener {

    // 视频结束：success 为是否获得奖励，message 为广告返回的信息
    void onResponse(boolean success, String message);

    // 视频播放出错
    default void onFailure(String message) {
        AdResponseDispatcher.dispatchFailure(this, message);
    }

    // 跳过视频
    default void onSkip() {
        // A skip goes to dispatchComplete rather than onResponse, so no reward result comes from
        // this default.
        AdResponseDispatcher.dispatchComplete(this);
    }
}
