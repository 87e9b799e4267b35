/*
 * Animates a gradient by blending each keyframe's start and end gradient into one GradientColor
 * that this animation owns. Its position and color arrays are sized once, from the first
 * keyframe's start value.
 */
package animation;

import com.airbnb.lottie.model.content.GradientColor;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;

/**
 * 渐变色关键帧动画类，继承自AbstractKeyframeAnimation，用于处理渐变色的动画效果。
 * 该类支持多个关键帧之间的渐变色插值，能够根据关键帧的颜色值进行平滑过渡。
 */
public class GradientColorKeyframeAnimation extends AbstractKeyframeAnimation<GradientColor> {
  // 存储渐变色的颜色信息
  private final GradientColor gradientColor;

  /**
   * 构造函数，初始化渐变色关键帧动画器。
   *
   * @param keyframes 包含渐变色关键帧的列表。关键帧中存储了不同时间点的颜色信息。
   */
  public GradientColorKeyframeAnimation(List<Keyframe<GradientColor>> keyframes) {
    // The keyframe list must be non-empty, because the first keyframe is read right after the
    // super call; a null first start value gives zero-length arrays.
    super(keyframes);
    // 初始化颜色数量，默认为0，如果第一个关键帧的颜色不为空，则为该颜色数量
    int colorCount = 0;
    // 获取第一个关键帧的初始颜色
    GradientColor initialColor = keyframes.get(0).startValue;
    if (initialColor != null) {
      colorCount = initialColor.getSize();
    }
    // 初始化渐变色对象，位置和颜色数组大小由colorCount决定
    gradientColor = new GradientColor(new float[colorCount], new int[colorCount]);
  }

  /**
   * 根据当前关键帧计算动画的值。
   *
   * @param keyframe 当前动画关键帧，包含了起止颜色值。
   * @param keyframeProgress 当前帧的进度，表示动画已经进行了多少。
   * @return 返回当前计算得到的渐变色对象。
   */
  @Override
  public GradientColor getValueForKeyframe(Keyframe<GradientColor> keyframe, float keyframeProgress) {
    // 在关键帧之间进行插值，以实现颜色渐变。公式为：新颜色 = 起始颜色 +（结束颜色 - 起始颜色）* 进度
    gradientColor.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
    // The same instance is returned on every call, so a result from an earlier call shares its
    // object with every later one.
    return gradientColor;
  }
}
