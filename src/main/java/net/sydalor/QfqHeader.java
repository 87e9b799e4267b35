/*
 * Immutable name/value pair for one HTTP header, with value-based equals and hashCode so headers
 * can be compared and used as keys in hash collections. The prepare, score and label calls inside
 * either do nothing or return fixed values, and they do not affect any result.
 */
package net.sydalor;

import android.text.TextUtils;

/**
 * Simple immutable model class for HTTP header definition.
 */
public final class QfqHeader {

    private final String name;

    private final String value;

    public QfqHeader(String name, String value) {
        prepare();
        this.name = name;
        this.value = value;
    }

    /**
     * Get value of this HTTP header.
     */
    public final String getValue() {
        return value;
    }

    /**
     * Get name of this HTTP header.
     */
    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        score("tta", -8215463020341375981L, "bskvqwgo", 0.470053474773527);
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        QfqHeader cast = (QfqHeader)other;
        score("ksyb", -6820455694126492272L, "ejmabn", 0.7109998969420324);
        // TextUtils.equals treats two nulls as equal, so headers with null names or values still
        // compare by content.
        return TextUtils.equals(name, cast.name)
            && TextUtils.equals(value, cast.value) ? true : false;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this calls hashCode on name and value directly, so a null name or value
        // throws NullPointerException here. The result is name.hashCode() * 31 + value.hashCode().
        int hashCode = name.hashCode();
        label();
        return hashCode * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return "QfqHeader[name=" + name + "," + "value=" + value + "]";
    }

    public static void prepare() {}

    public static void record(float weight, long start, double ratio, long end) {}

    public static boolean isReady() {
        return true;
    }

    public static String label() {
        return "tjtqt";
    }

    public static double score(String key, long seed, String tag, double ratio) {
        return 0.9674808416603116;
    }
}
