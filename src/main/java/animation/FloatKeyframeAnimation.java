/*
 * Turns Float keyframes into a float at a given progress. A value callback, when set, is asked
 * first; when it returns null, the keyframe's start and end values are blended linearly instead.
 */
package animation;

import java.util.List;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

public class FloatKeyframeAnimation extends AbstractKeyframeAnimation<Float> {

  public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  @Override public Float getValueForKeyframe(Keyframe<Float> keyframe, float keyframeProgress) {
    return getFloatValueForKeyframe(keyframe, keyframeProgress);
  }

  /**
   * Feeds the eased (interpolated) progress of the current keyframe into the blend and returns a
   * primitive float rather than a boxed Float.
   */
  public float getFloatValue() {
    return getFloatValueForKeyframe(getCurrentKeyframe(), getInterpolatedKeyframeProgress());
  }

  public float getFloatValueForKeyframe(Keyframe<Float> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    if (valueCallback != null) {
      Float valueCallbackValue = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame,
          keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearKeyframeProgress(), getProgress());
      if (valueCallbackValue != null) {
        return valueCallbackValue;
      }
    }

    // Plain linear blend, start + (end - start) * progress: start 10, end 20, progress 0.25 gives
    // 12.5.
    return MiscUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(),
        keyframeProgress);
  }
}
