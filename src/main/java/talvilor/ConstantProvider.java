/*
 * Holds static methods that return fixed values and ignore their arguments; the private
 * constructor blocks instantiation.
 */
package talvilor;

public final class ConstantProvider {

    private ConstantProvider() {
    }

    public static String getFirstStringConstant(boolean flag, long length, boolean condition) {
        return "bevr";
    }

    public static String getSecondStringConstant(boolean flag) {
        return "rcpgi";
    }

    public static float getFloatConstant() {
        return 0.41304028F;
    }

}
