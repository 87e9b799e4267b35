// Stand-in for the notch library's Android 9+ strategy for non-Huawei ROMs (not in the first
// commit, not served): the platform's display cutout.
package strategies;

public class ImmersiveStrategyOem extends ImmersiveStrategyModern {
}
