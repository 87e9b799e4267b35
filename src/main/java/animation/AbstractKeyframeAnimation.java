package animation;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * A keyframe animation whose animated value has the keyframes' own type.
 */
public abstract class AbstractKeyframeAnimation<T> extends BaseKeyframeAnimation<T, T> {

  /**
   * Package-private, so subclasses must live in this package.
   */
  AbstractKeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
    super(keyframes);
  }
}
