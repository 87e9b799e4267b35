package ad;

/**
 * 弹窗结果回调：result 为弹窗返回的动作，无结果时为空字符串。
 */
public interface TrackEvent {
    /**
     * Tracker drops the listener before calling this, so each registration hears one result.
     */
    void onResult(String result);
}
