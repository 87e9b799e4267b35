/*
 * scoreOf returns one fixed float whatever the input; apply and ping do nothing.
 */
package ad.rewardvideo;

public final class Helpers {
    public static float scoreOf(String value) {
        return 0.33529204F;
    }

    public static void apply(int score, double percent, float per) {
    }

    public static void ping() {
    }
}
