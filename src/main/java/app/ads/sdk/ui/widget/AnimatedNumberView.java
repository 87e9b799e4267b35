/*
 * Shows a number in a TextView and, when the start and end strings are plain integers or decimals,
 * counts from start to end with a ValueAnimator over BigDecimal values. setNumberString classifies
 * the inputs, which also fixes integerOnly, and then either starts the animation or writes the raw
 * text. Each animation frame is formatted by formatValue and styled by buildSpannable. Prefix,
 * postfix, duration and the enable flag are read when setNumberString runs, so they must be set
 * before it. Span color and sizes come from XML attributes read once in the constructors.
 */
package app.ads.sdk.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import cn.talrolor.promotion.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

@SuppressLint("AppCompatCustomView")
public class AnimatedNumberView extends TextView {

    /**
     * 是否只有整数跳动
     */
    private boolean integerOnly;
    /**
     * When false, the final value is shown at once as plain formatted text, with no color or size
     * spans.
     */
    private boolean enableAnim = true;
    private ValueAnimator animator;
    /**
     * Start of the count as a numeric string; formatValue also reads its fraction digits.
     */
    private String startValue = "0";
    private String endValue;
    private long duration = 2000; // duration（2 seconds）
    /**
     * All three stay 0 when the XML attribute is absent; buildSpannable applies both sizes in dp.
     */
    private int animTextColor = 0, animTextSize = 0, normalTextSize = 0;
    private String prefixString = "", postfixString = "";

    public AnimatedNumberView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public AnimatedNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public AnimatedNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Returns whether the pair can be animated, and as a side effect sets integerOnly, which
     * formatValue depends on. Integers such as "-12" and "40" pass. Otherwise end must be a
     * nonzero value written with a point ("3.5", "0.05", "12." but not "0.00"), and start must be
     * exactly "0" or match the same form, so "1" to "2.5" falls back to plain text. end must not
     * be null, since matches is called on it.
     */
    private boolean isDecimalInput(String start, String end) {
        integerOnly = end.matches("-?\\d+") && start.matches("-?\\d+");
        if (integerOnly) {
            return true;
        }
        return "0".equals(start) && end.matches("-?[1-9]\\d*\\.\\d*|-?0\\.\\d*[1-9]\\d*")
                || end.matches("-?[1-9]\\d*\\.\\d*|-?0\\.\\d*[1-9]\\d*")
                && start.matches("-?[1-9]\\d*\\.\\d*|-?0\\.\\d*[1-9]\\d*");

    }

    private void readAttributes(Context context, AttributeSet attributeSet) {
        // With null attrs, as from the one-argument constructor, every value falls back to its 0
        // default.
        TypedArray types = context.obtainStyledAttributes(attributeSet, R.styleable.animtext);
        animTextColor = types.getColor(R.styleable.animtext_animTextColor, 0);
        animTextSize = types.getInt(R.styleable.animtext_animTextSize, 0);
        normalTextSize = types.getInt(R.styleable.animtext_normalTextSize, 0);
        types.recycle();
    }

    private void startAnimation() {
        // This path uses formatValue but skips buildSpannable, so no span styling is applied.
        if (!enableAnim) {
            setText(prefixString + formatValue(new BigDecimal(endValue)) + postfixString);
            return;
        }
        animator = ValueAnimator.ofObject(new BigDecimalEvaluator(), new BigDecimal(startValue), new BigDecimal(endValue));
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Evaluator results can carry long decimal expansions; formatValue rounds them to
                // the fraction length of the inputs.
                BigDecimal currentValue = (BigDecimal) animation.getAnimatedValue();
                setText(buildSpannable(formatValue(currentValue)));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The last frame shows endValue exactly as passed in, without formatValue.
                // Cancelling the animator also calls onAnimationEnd.
                setText(buildSpannable(endValue));
            }
        });
        animator.start();

    }

    /**
     * Interpolates linearly as start + (end - start) * fraction, so 0 to 100 at fraction 0.5 gives
     * 50. new BigDecimal(float) keeps the exact binary value of the fraction, so results can have
     * many decimal places. The private constructor leaves only the enclosing class able to create
     * one.
     */
    public static class BigDecimalEvaluator implements TypeEvaluator {
        private BigDecimalEvaluator() {
        }

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            BigDecimal startBigDecimal = (BigDecimal) startValue;
            BigDecimal endBigDecimal = (BigDecimal) endValue;
            BigDecimal result = endBigDecimal.subtract(startBigDecimal);
            return result.multiply(new BigDecimal(fraction)).add(startBigDecimal);
        }
    }

    /**
     * 返回需要的数字字符串形式
     *
     * @param value 带格式数字
     * @return 数字字符串
     */
    private String formatValue(BigDecimal value) {
        StringBuilder formatStr = new StringBuilder();
        // Integer-only input gets grouping and no fraction, so 1234567 prints "1,234,567".
        // Otherwise the fraction length comes from whichever of startValue and endValue splits
        // into more parts, with endValue winning a tie. "0" to "3.50" gives "#,##0.00", so 1234.5
        // prints "1,234.50", and DecimalFormat rounds extra digits half-even.
        if (integerOnly) {
            formatStr.append("#,###");
        } else {
            // A trailing point, as in "12.", leaves no second part after split, so it gets zero
            // fraction digits.
            String[] attendFloat1 = startValue.split("\\.");
            String[] attendFloat2 = endValue.split("\\.");
            String[] attendFloat = attendFloat1.length > attendFloat2.length ? attendFloat1 : attendFloat2;
            int floatCount = 0;
            if (attendFloat.length > 1) {
                String floatStr = attendFloat[1];
                if (null != floatStr) {
                    floatCount = floatStr.length();// 最大浮点位数
                }
            }
            formatStr.append("#,##0");
            if (floatCount > 0) {
                formatStr.append(".");
                for (int i = 0; i < floatCount; i++) {
                    formatStr.append("0");
                }
            }
        }
        DecimalFormat format = new DecimalFormat(formatStr.toString());
        return format.format(value);
    }

    private SpannableString buildSpannable(String value) {
        int length = (prefixString + value + postfixString).length();
        SpannableString builder = new SpannableString(prefixString + value + postfixString);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(animTextColor);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(animTextSize, true);
        //AbsoluteSizeSpan value 单位dp
        AbsoluteSizeSpan sizeSpan0 = new AbsoluteSizeSpan(normalTextSize, true);
        builder.setSpan(colorSpan, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Ranges count from the start of the text and do not add the prefix length. Value "12.50"
        // with postfix " pts" gives 9 chars, animTextSize on [0,6) and normalTextSize on [7,9).
        // The min calls keep both ends within the text.
        builder.setSpan(sizeSpan, 0, Math.min(value.length() + 1, length), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(sizeSpan0, Math.min(value.length() + 2, length), length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 销毁后取消动画
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling also fires onAnimationEnd, so the final text is set before the view goes
        // away.
        if (null != animator) {
            animator.cancel();
        }
    }

    /**
     * 动画默认时长是 2000ms
     *
     * @param duration 时长
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * 是否需要动画
     *
     * @param enableAnim 是否启动动画 默认true
     */
    public void setEnableAnim(boolean enableAnim) {
        this.enableAnim = enableAnim;
    }

    /**
     * 设置显示最终数字的字符串形式
     *
     * @param numberString .
     */
    public void setNumberString(String numberString) {
        // Counting from "0" lets any integer, or any nonzero decimal written with a point,
        // animate.
        setNumberString("0", numberString);
    }


    /**
     * 设置数字后面显示的后缀字符串
     *
     * @param postfixString .
     */
    public void setPostfixString(String postfixString) {
        this.postfixString = postfixString;
    }

    /**
     * 设置数字前面显示的前缀字符串
     *
     * @param prefixString .
     */
    public void setPrefixString(String prefixString) {
        this.prefixString = prefixString;
    }

    /**
     * 设置显示最初始始值要结束的字符串形式
     *
     * @param numberString .
     */
    public void setNumberString(String start, String numberString) {
        // Text is written or the animation started right here, and inputs that fail isDecimalInput
        // are shown unformatted between prefix and postfix.
        this.startValue = start;
        this.endValue = numberString;
        if (isDecimalInput(start, numberString)) {
            startAnimation();
        } else {
            setText(prefixString + numberString + postfixString);
        }
    }

}
