package strategies;

import app.notch.OppoNotch;

/**
 * Oppo ROMs below API 28: ColorOS's notch feature flag.
 */
public class ImmersiveStrategyPhone extends ImmersiveStrategyBase {
    public ImmersiveStrategyPhone() {
        // The Oppo notch provider answers detect and getHeight.
        super(new OppoNotch());
    }
}
