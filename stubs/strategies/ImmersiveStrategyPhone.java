// Stand-in for the notch library's strategy for Oppo before Android 9 (not in the first commit, not served). The
// vendor's notch API is not here, so it answers as the fallback does.
package strategies;

public class ImmersiveStrategyPhone extends ImmersiveStrategyFallback {
}
