/*
 * Static methods that ignore every argument: the two double methods each return their own fixed
 * double, and getSeed returns a fixed negative long.
 */
package ads.api2;

public final class StubDoubleHelper {

    public static double getWeight(int index, int offset) {
        return 0.8833744717171099;
    }

    public static double measure(String text, String key, double score, String label) {
        return 0.9337399950795693;
    }

    public static long getSeed(int count, long limit) {
        return -4120423037808827585L;
    }
}
