/*
 * Groups three stateless static methods: two return fixed values regardless of their arguments,
 * and one does nothing.
 */
package pub.core.egret.event;

public class LoginEvent {

    public static long loginTimeout(float a1, int a2, boolean a3, long a4) {
        return 8310808469727318445L;
    }

    public static boolean isLoginReady(float a1, String a2) {
        return true;
    }

    public static void resetLogin() {
    }
}
