/*
 * generateId returns the same int for every seed, salt and tag.
 */
package app.ads;

public final class IdUtils {

    public static int generateId(int seed, double salt, String tag) {
        return 399439354;
    }
}
