package animation;

import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.L;
import com.airbnb.lottie.value.Keyframe;
import value.ValueCallback2;

/**
 * keyValue - can be a single value (Float, Integer) or blended Vectors etc.
 * keyframeValue - a single keyValue. Simple value types can be boxed together by Pair or blended together by ScaleXY.
 */
public abstract class BaseKeyframeAnimation<K, A> {
  public interface ValueChangeListener {
    void onValueChanged();
  }

  /**
   * The provider is chosen once, by keyframe count, and never replaced, so the animation cannot
   * switch between empty, single and multi modes later.
   */
  private final KeyframeProvider<K> keyframeProvider;

  /**
   * Listeners are called in insertion order. A listener added twice is called twice.
   */
  public final List<ValueChangeListener> listeners = new ArrayList<>(1);
  private boolean disabled = false;

  public float progress = 0f;
  // -1 表示尚未从关键帧提供器读取
  private float startProgress = -1f;
  private float endProgress = -1f;

  @Nullable
  public ValueCallback2<A> valueCallback;

  /**
   * Holds the last value computed by getValue. It stays null until the first cache miss, and it is
   * only returned while the provider reports a cache hit.
   */
  @Nullable
  private A cachedValue = null;

  /**
   * 关键帧动画构造函数，使用关键帧列表创建关键帧提供器。
   *
   * @param keyframes 关键帧列表，包含了动画的所有关键帧数据。
   */
  public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
    keyframeProvider = createKeyframeProvider(keyframes);
  }

  /**
   * 根据给定的关键帧列表创建一个关键帧提供器。
   * 根据列表大小分为三种情况：空列表、单个关键帧和多个关键帧。
   *
   * @param keyframes 关键帧列表，包含了动画的所有关键帧信息。
   * @return 返回一个新的关键帧提供器实例。
   */
  private static <T> KeyframeProvider<T> createKeyframeProvider(
      final List<? extends Keyframe<T>> keyframes) {
    // The empty provider throws from getCurrentKeyframe and isCached. setProgress returns early on
    // it, but getValue and the keyframe-progress methods must not be called on an empty animation.
    if (keyframes.isEmpty()) {
      return new EmptyKeyframeProvider<>();
    }
    if (keyframes.size() == 1) {
      return new SingleKeyframeProvider<>(keyframes);
    }
    return new MultiKeyframeProvider<>(keyframes);
  }

  /**
   * 获取开始进度。
   *
   * 如果开始进度尚未获取过（即startProgress为-1），则通过keyframeProvider获取并缓存，随后直接返回已缓存的值。
   *
   * @return 返回动画的开始进度，范围在0到1之间。
   */
  @FloatRange(from = 0, to = 1)
  private float getStartProgress() {
    if (startProgress == -1f) {
      startProgress = keyframeProvider.getStartProgress();
    }
    return startProgress;
  }

  /**
   * 获取结束进度。
   *
   * 如果结束进度尚未被获取，则通过keyframeProvider获取并缓存该值，以此避免重复计算。
   *
   * @return 返回动画的结束进度，范围在0到1之间。
   */
  @FloatRange(from = 0, to = 1)
  public float getEndProgress() {
    if (endProgress == -1f) {
      endProgress = keyframeProvider.getEndProgress();
    }
    return endProgress;
  }

  public void addUpdateListener(ValueChangeListener listener) {
    listeners.add(listener);
  }

  /**
   * If there are keyframes, if the current progress is 0.3 and the current keyframes has
   * a start progress of 0.25 and an end progress of 0.4, this will return 0.2 (since
   * progress is 20% of the way between 0.25 and 0.4). This is useful for telling an interpolator
   * how "far" in between two keyframes the current progress is (0 - 1).
   * <p>
   * This does not take interpolators into account. The returned progress goes from 0 to 1
   * linearly between the progress of the two keyframes being considered.
   */
  public float getLinearKeyframeProgress() {
    if (disabled) {
      return 0f;
    }
    Keyframe<K> keyframe = getCurrentKeyframe();
    // A static keyframe yields 0 without dividing. Otherwise the result is the fraction of the
    // keyframe's span covered, e.g. progress 0.3 in a keyframe spanning 0.2 to 0.4 gives 0.1 / 0.2
    // = 0.5.
    if (keyframe.isStatic()) {
      return 0f;
    }
    return (progress - keyframe.getStartProgress())
        / (keyframe.getEndProgress() - keyframe.getStartProgress());

  }

  /**
   * @return the interpolated progress based on the provided interpolator. How far between two
   * keyframes the current progress is (0 - 1) using an interpolator.
   */
  public float getInterpolatedKeyframeProgress() {
    final Keyframe<K> keyframe = getCurrentKeyframe();
    if (keyframe.isStatic()) {
      return 0f;
    }

    // The interpolator maps the linear fraction; disable() makes its input 0 but does not skip
    // this call.
    return keyframe.interpolator.getInterpolation(getLinearKeyframeProgress());
  }

  /**
   * Returns the keyframe that is currently being animated. Note: This does not take interpolator
   * into affect.
   */
  public Keyframe<K> getCurrentKeyframe() {
    L.beginSection("BaseKeyframeAnimation#getCurrentKeyframe");
    Keyframe<K> keyframe = keyframeProvider.getCurrentKeyframe();
    L.endSection("BaseKeyframeAnimation#getCurrentKeyframe");
    return keyframe;
  }

  public float getProgress() {
    return progress;
  }

  /**
   * Returns the value for the current progress, reusing the cached value when neither the
   * keyframe nor the progress changed and no value callback is set.
   */
  public A getValue() {
    final float keyframeProgress = getLinearKeyframeProgress();
    // isCached records the fraction as a side effect, so a miss here always recomputes and
    // refreshes cachedValue. With a value callback set, isCached is not consulted at all and its
    // recorded state goes stale.
    if (valueCallback == null && keyframeProvider.isCached(keyframeProgress)) {
      return cachedValue;
    }
    final Keyframe<K> keyframe = getCurrentKeyframe();
    final float interpolatedXProgress;
    final float interpolatedYProgress;
    // Both axis interpolators must be present for the split path; otherwise these zeros are
    // placeholders that are never read.
    if (keyframe.xInterpolator == null
        || keyframe.yInterpolator == null) {
      interpolatedXProgress = 0f;
      interpolatedYProgress = 0f;
    } else {
      interpolatedXProgress = keyframe.xInterpolator.getInterpolation(keyframeProgress);
      interpolatedYProgress = keyframe.yInterpolator.getInterpolation(keyframeProgress);
    }

    final A value;
    if (keyframe.xInterpolator == null || keyframe.yInterpolator == null) {
      // Split dimensions are only used when both x and y interpolators are present.
      value = getValueForKeyframe(keyframe, getInterpolatedKeyframeProgress());
    } else {
      // Subclasses that do not override getValueForSplitDimensions throw here when a keyframe has
      // both axis interpolators.
      value = getValueForSplitDimensions(keyframe, keyframeProgress,
          interpolatedXProgress, interpolatedYProgress);
    }

    // A value computed through a callback is cached as well. After the callback is removed, a
    // later cache hit can return it.
    cachedValue = value;
    return value;
  }

  public void notifyListeners() {
    // The size is re-read on every pass, so a listener added during notification is also called in
    // this same loop.
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  public void setValueCallback(@Nullable ValueCallback2<A> valueCallback) {
    // The previous callback is unbound before the new one is bound; passing null only unbinds.
    if (this.valueCallback != null) {
      this.valueCallback.setAnimation(null);
    }
    this.valueCallback = valueCallback;
    if (valueCallback != null) {
      valueCallback.setAnimation(this);
    }
  }

  public abstract A getValueForKeyframe(Keyframe<K> keyframe, float keyframeProgress);

  public A getValueForSplitDimensions(
      Keyframe<K> keyframe, float keyframeProgress, float xLinearProgress, float yLinearProgress) {
    throw new UnsupportedOperationException("This animation does not support split dimensions!");
  }

  public void setProgress(@FloatRange(from = 0, to = 1) float progress) {
    // With no keyframes, progress stays 0 and listeners never fire.
    if (keyframeProvider.isEmpty()) {
      return;
    }

    // Input is clamped to the keyframes' span, e.g. keyframes covering 0.2 to 0.8 with input 0.9
    // store 0.8.
    if (progress < getStartProgress()) {
      progress = getStartProgress();
    } else if (progress > getEndProgress()) {
      progress = getEndProgress();
    }

    // Setting the same progress again triggers neither a provider update nor a notification.
    if (progress == this.progress) {
      return;
    }
    this.progress = progress;
    // Listeners fire only when the provider reports a possible value change: always on a keyframe
    // switch, never while staying inside a static keyframe.
    if (keyframeProvider.updateProgress(progress)) {
      notifyListeners();
    }
  }

  /**
   * This only forces getLinearKeyframeProgress to 0; there is no way to re-enable.
   */
  public void disable() {
    disabled = true;
  }

  public interface KeyframeProvider<T> {
    @FloatRange(from = 0, to = 1)
    float getStartProgress();

    @FloatRange(from = 0, to = 1)
    float getEndProgress();

    boolean isCached(float progress);

    boolean updateProgress(float progress);

    Keyframe<T> getCurrentKeyframe();

    boolean isEmpty();
  }

  /**
   * Reports the full 0 to 1 range and never a change; keyframe and cache queries throw.
   */
  public static final class EmptyKeyframeProvider<T> implements KeyframeProvider<T> {
    private EmptyKeyframeProvider() {
    }

    @Override
    public float getStartProgress() {
      return 0f;
    }

    @Override
    public float getEndProgress() {
      return 1f;
    }

    @Override
    public Keyframe<T> getCurrentKeyframe() {
      throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean isCached(float progress) {
      throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean updateProgress(float progress) {
      return false;
    }

    @Override
    public boolean isEmpty() {
      return true;
    }
  }

  public static final class SingleKeyframeProvider<T> implements KeyframeProvider<T> {
    @NonNull
    private final Keyframe<T> keyframe;
    /**
     * The -1 sentinel lies outside any keyframe fraction, so the first isCached call always
     * misses.
     */
    private float lastProgress = -1f;

    public SingleKeyframeProvider(List<? extends Keyframe<T>> keyframes) {
      keyframe = keyframes.get(0);
    }

    @Override
    public float getStartProgress() {
      return keyframe.getStartProgress();
    }

    @Override
    public float getEndProgress() {
      return keyframe.getEndProgress();
    }


    @Override
    public Keyframe<T> getCurrentKeyframe() {
      return keyframe;
    }

    @Override
    public boolean isCached(float progress) {
      // A miss records the progress, so an identical second query hits.
      if (lastProgress == progress) {
        return true;
      }
      lastProgress = progress;
      return false;
    }


    @Override
    public boolean updateProgress(float progress) {
      // There is never a keyframe switch here, so only a non-static keyframe signals a change.
      return !keyframe.isStatic();
    }

    @Override
    public boolean isEmpty() {
      return false;
    }
  }

  public static final class MultiKeyframeProvider<T> implements KeyframeProvider<T> {
    private final List<? extends Keyframe<T>> keyframes;
    @NonNull
    private Keyframe<T> currentKeyframe;
    private Keyframe<T> lastKeyframe = null;
    private float lastProgress = -1f;

    public MultiKeyframeProvider(List<? extends Keyframe<T>> keyframes) {
      this.keyframes = keyframes;
      // currentKeyframe is still null during this call, so the skip in findKeyframe cannot match
      // yet.
      currentKeyframe = findKeyframe(0f);
    }

    private Keyframe<T> findKeyframe(float progress) {
      // Any progress at or past the last keyframe's start maps to the last keyframe, even beyond
      // its end.
      Keyframe<T> keyframe = keyframes.get(keyframes.size() - 1);
      if (progress >= keyframe.getStartProgress()) {
        return keyframe;
      }
      for (int i = keyframes.size() - 2; i >= 1; i--) {
        keyframe = keyframes.get(i);
        // The current keyframe is skipped because updateProgress has already found that it does
        // not contain this progress.
        if (currentKeyframe == keyframe) {
          continue;
        }
        if (keyframe.containsProgress(progress)) {
          return keyframe;
        }
      }
      // Index 0 is never tested; it is the fallback for anything before the middle keyframes,
      // including progress below its own start.
      return keyframes.get(0);
    }

    @Override
    public float getStartProgress() {
      return keyframes.get(0).getStartProgress();
    }

    @Override
    public float getEndProgress() {
      return keyframes.get(keyframes.size() - 1).getEndProgress();
    }


    @NonNull
    @Override
    public Keyframe<T> getCurrentKeyframe() {
      return currentKeyframe;
    }

    @Override
    public boolean isCached(float progress) {
      // A hit needs the same keyframe object and the same fraction; an equal fraction inside a
      // different keyframe misses.
      if (lastKeyframe == currentKeyframe && lastProgress == progress) {
        return true;
      }
      lastKeyframe = currentKeyframe;
      lastProgress = progress;
      return false;
    }

    @Override
    public boolean updateProgress(float progress) {
      // Staying inside a static keyframe reports no change.
      if (currentKeyframe.containsProgress(progress)) {
        return !currentKeyframe.isStatic();
      }
      // A switch always reports a change, even when the new keyframe is static.
      currentKeyframe = findKeyframe(progress);
      return true;
    }

    @Override
    public boolean isEmpty() {
      return false;
    }
  }
}
