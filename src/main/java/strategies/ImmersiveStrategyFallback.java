package strategies;

/**
 * No notch API (below API 26, or an unknown ROM below API 28): no notch is reported.
 */
public class ImmersiveStrategyFallback extends ImmersiveStrategyBase {
    public ImmersiveStrategyFallback() {
        // A null provider makes detect false and the height 0.
        super(null);
    }
}
