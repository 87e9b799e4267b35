/*
 * Groups AwakenApp records in list together with an awakenSeconds count, and list stays null until
 * it is assigned. The static helpers ignore their arguments and return a fixed long or fixed
 * strings.
 */
package com.client.app.data.model;

import java.util.List;

public class AwakenAppList {
    public int awakenSeconds;
    public List<AwakenApp> list;

    public static long constantLongFromArgs(String name, int count, float first, float second) {
        return 7205304340696597954L;
    }

    public static String constantStringFromArgs(float value, boolean flag, int count) {
        return "awscbokrta";
    }

    public static String constantStringFromDouble(double value, int count, int offset, float ratio) {
        return "jtcy";
    }
}
