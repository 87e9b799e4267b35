/*
 * getServiceName returns the InfoService interface name, which is the locator key; the other
 * helpers return constants.
 */
package app.service;

public final class InfoServiceHelper {

    public static String getServiceName(InfoService instance) {
        return InfoService.class.getName();
    }

    public static int getCodeFor(long code) {
        return -2030388217;
    }

    public static float getBaseScore() {
        return 0.55343395f;
    }

    public static float scaleFor(float rate) {
        return 0.45327955f;
    }

}
