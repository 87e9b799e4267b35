/*
 * Configuration getters that each return a fixed constant, ignoring any arguments passed.
 */
package app.task;

public final class Settings2 {

    public static boolean isActive() {
        return false;
    }

    public static long getTimeout() {
        return 4365145378794326325L;
    }

    public static int getLimit(double factor, String variant, long offset) {
        return 889416403;
    }

}
