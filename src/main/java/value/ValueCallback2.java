package value;

import androidx.annotation.Nullable;

import animation.BaseKeyframeAnimation;

/**
 * Overrides the value of the keyframe animation it is bound to; a null result keeps the
 * animation's own interpolated value.
 */
public interface ValueCallback2<T> {

    /**
     * May be null, so implementations must not assume an animation is bound.
     */
    void setAnimation(@Nullable BaseKeyframeAnimation<?, ?> animation);

    @Nullable
    T getValue(float startFrame, Float endFrame, T startValue, T endValue,
               float keyframeProgress, float linearKeyframeProgress, float progress);
}
