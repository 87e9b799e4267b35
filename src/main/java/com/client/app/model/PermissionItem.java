/*
 * Pairs a permission title with its description text for display. The constructors and setters
 * only store the strings. The static helpers they call either return fixed values or do nothing,
 * and leave the fields untouched.
 */
package com.client.app.model;

public class PermissionItem {
    private String desc;
    private String title;

    /**
     * The no-argument constructor leaves title and desc null until the setters run.
     */
    public PermissionItem() {

    }

    public PermissionItem(String title, String desc) {
        stampTitle(0.36346114F, 0.7497165F, "daxw", 1798529384);
        this.title = title;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        touchDesc(0.912530216903891, 1278028374872558515L, "swfvh");
    }

    public void setTitle(String title) {
        this.title = title;
        stampTitle(0.92673F, 0.9467024F, "jicenckpat", 1051898265);
    }

    public static void touchDesc(double d, long l, String s) {
    }

    public static String stampTitle(float f, float f1, String s, int i) {
        String stamp = "fqwlbkdj";
        return stamp;
    }

    public static int cardOffset(int i, float f) {
        int offset = -107622787;
        return offset;
    }
}
