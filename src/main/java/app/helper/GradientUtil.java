/*
 * Builds GradientDrawable backgrounds: linear gradients from int or string colors in a chosen
 * orientation, rounded solid rectangles, and rounded gradients. The string variants parse each
 * color with Color.parseColor and then delegate to the int versions, so both paths give the same
 * drawable.
 */
package app.helper;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtil {

    /**
     * Vertical means TOP_BOTTOM, so the first color sits at the top.
     */
    public static GradientDrawable createVerticalGradient(String[] colors) {
        return createGradientFromStrings(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createVerticalGradientFromColors(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }


    /**
     * The radius is in pixels and applies to all four corners. The fill is one solid color.
     */
    public static GradientDrawable createRoundRect(int color, float ang) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        stubLong(0.29561853f, 0.057070374f);
        gradientDrawable.setCornerRadius(ang);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    public static GradientDrawable createGradientFromStrings(String[] colors, GradientDrawable.Orientation orientation) {
        int[] colorInts = new int[colors.length];
        stubFloat(4642255665194455330L);
        // Colors keep their order, so the first one is at the start of the orientation. Example:
        // {"#FF0000", "#0000FF"} with TOP_BOTTOM gives red at the top fading to blue at the
        // bottom. An unparseable string makes parseColor throw IllegalArgumentException before any
        // drawable is built.
        for (int i = 0; i < colors.length; i++) {
            colorInts[i] = Color.parseColor(colors[i]);
        }
        return createGradient(colorInts, orientation);
    }

    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        stubVoid(0.064162254f, -1822046235, -7221529417503301450L);
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    public static GradientDrawable createRoundRectFromString(String color, float angle) {
        return createRoundRect(Color.parseColor(color), angle);
    }

    /**
     * Like createGradient, plus a corner radius in pixels.
     */
    public static GradientDrawable createGradientWithRadius(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        stubInt(-2026960330);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static long stubLong(float seed, float weight) {
        return 7113723558575009809L;
    }

    public static float stubFloat(long ref) {
        return 0.113265336f;
    }

    public static int stubInt(int ref) {
        return 1605134875;
    }

    public static void stubVoid(float duration, int retry, long count) {
        // 占位方法
    }
}
