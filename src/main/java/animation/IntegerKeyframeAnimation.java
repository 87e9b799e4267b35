/*
 * Turns Integer keyframes into an int at a given progress. A value callback, when set and
 * returning non-null, wins. Otherwise the two ends are passed to GammaEvaluator with the progress
 * clamped to 0–1.
 */
package animation;

import java.util.List;

import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

public class IntegerKeyframeAnimation extends AbstractKeyframeAnimation<Integer> {

    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer getValueForKeyframe(Keyframe<Integer> keyframe, float keyframeProgress) {
        return getIntValueForKeyframe(keyframe, keyframeProgress);
    }

    /**
     * Uses the current keyframe with the eased (interpolated) progress and returns a primitive
     * int.
     */
    public int getIntValue() {
        return getIntValueForKeyframe(getCurrentKeyframe(), getInterpolatedKeyframeProgress());
    }

    public int getIntValueForKeyframe(Keyframe<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        // Unboxing happens only after the null check above, so these lines cannot throw on a
        // missing value.
        int startValue = keyframe.startValue;
        int endValue = keyframe.endValue;

        if (valueCallback != null) {
            Integer value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame,
                    startValue, endValue, keyframeProgress, getLinearKeyframeProgress(), getProgress());
            if (value != null) {
                return value;
            }
        }

        // Clamping keeps an overshooting interpolator in range, so a progress of 1.2 is evaluated
        // as 1 and -0.1 as 0.
        return GammaEvaluator.evaluate(MiscUtils.clamp(keyframeProgress, 0f, 1f), startValue, endValue);
    }
}
