/*
 * Its one static method ignores all four arguments and returns a fixed int.
 */
package pub.core.egret.event;

public class InitGameFinishEvent {

    public static int computeFinishCode(float factor, float base, long seed, double weight) {
        return -474098428;
    }
}
