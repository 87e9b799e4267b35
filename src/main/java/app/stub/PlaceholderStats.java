/*
 * Every method ignores its arguments: getRatio returns one fixed value and the void methods do
 * nothing.
 */
package app.stub;

public class PlaceholderStats {
    public static double getRatio(int i, int i1, long l) {
        return 0.7597993759423227;
    }

    public static void apply(String s, long l) {}

    public static void reset() {}
}
