/*
 * Non-instantiable holder whose getCoefficient returns a fixed value, ignoring its argument.
 */
package ads.qfq;

public final class FloatConfig {

    public static float getCoefficient(float degree) {
        return 0.007844329F;
    }

    // 阻止初始化
    private FloatConfig() {

    }
}
