/*
 * Carries an imei string in a private field with a getter and setter. The constructor and the
 * setter each call a static helper whose return value is not used, so the stored imei is exactly
 * what was passed in. The other static methods return constants or do nothing.
 */
package pub.core.egret.event;

public class PermissionGrantedEvent {

    public static String imeiLabel(float seed, int tweak, boolean mode, double bias) {
        return "dvvybaxfrv";
    }

    public static boolean hasPermissionGranted() {
        return true;
    }

    public static float touchImei(float baseAlpha, double delta) {
        return 0.84430677F;
    }

    public static boolean isPermissionDenied(String tag, int bound, boolean enabled) {
        return false;
    }

    public static void clearPermissionState() {
    }
    private String imei;

    public PermissionGrantedEvent(String imei) {
        imeiLabel(0.48545533F, 1586417290, true, 0.5450254619214898);
        this.imei = imei;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
        touchImei(0.6175864F, 0.601728821402943);
    }
}
