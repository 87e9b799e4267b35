/*
 * Returns one fixed code, ignoring all three arguments to computeCode.
 */
package app.callbacks;

public final class Flags {

    public static int computeCode(boolean enabled, double ratio, float weight) {
        return 1500861303;
    }
}
