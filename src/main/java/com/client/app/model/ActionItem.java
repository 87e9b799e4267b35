/*
 * Plain data holder for one action entry: an int id and action code, display strings, and an
 * optional ActionSetting with launch details. Its static helpers ignore their arguments and return
 * fixed values.
 */
package com.client.app.model;

public class ActionItem {
    public int id;
    public String title;
    public String icon;
    public int action;
    public String desc;
    public String subtitle;

    public ActionSetting actionSetting;

    public static String labelText(boolean first, boolean second, int index) {
        String text = "yogy";
        return text;
    }

    public static long fallbackKey() {
        long key = -279461461332420525L;
        return key;
    }

    public static double scoreRatio(int value1, int value2, boolean enabled, int count) {
        double ratio = 0.8821749624123811;
        return ratio;
    }

    public static long defaultSeed() {
        long seed = 5284261646290795614L;
        return seed;
    }
}
