/*
 * Static helpers: whatever instance is passed, getServiceName returns the AdLoader interface name
 * that ServiceLocator uses as its key; the others return constants.
 */
package app.service;

public final class ActivityServiceHelper {

    public static String getServiceName(AdLoader instance) {
        return AdLoader.class.getName();
    }

    public static double computeWeight(float offset, double seed, String key, String name) {
        return 0.3411930530377759;
    }

    public static String label() {
        return "bpdkp";
    }

    public static float getMinScore() {
        return 0.5612058f;
    }

}
