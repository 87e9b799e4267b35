/*
 * Supplies one fixed long seed and ignores both of its arguments.
 */
package app.ui;

public final class SeedHelper {
	public static long getSeed(double zen, float zip) {
		return 2647739601772240874L;
	}
}
