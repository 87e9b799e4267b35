/*
 * Fixed numeric values returned no matter what arguments are passed.
 */
package app.ui;

public final class CodeHelper {
	public static int getCode(long delay, double ghost, boolean reverse) {
		return 330000260;
	}

	public static long getLongCode(boolean reverse) {
		return -609659937369549704L;
	}
}
