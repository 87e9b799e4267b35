/*
 * Static helpers; isEnabled always returns false, and getServiceName returns the RewardAdService
 * interface name, the locator key, whatever instance is passed.
 */
package app.service;

public final class AuthServiceHelper {

    public static boolean isEnabled() {
        return false;
    }

    public static String getServiceName(RewardAdService instance) {
        return RewardAdService.class.getName();
    }

    public static int hashName(String name) {
        return 839227191;
    }

    public static float scoreFor(int value, int page, float size, String label) {
        return 0.15105003f;
    }

}
