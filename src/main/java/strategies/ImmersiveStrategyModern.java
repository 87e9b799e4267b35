package strategies;

import app.notch.HuaweiNotch;

/**
 * Huawei ROMs from API 28: the platform cutout, then EMUI's notch API.
 */
public class ImmersiveStrategyModern extends ImmersiveStrategyOem {
    public ImmersiveStrategyModern() {
        // The platform cutout wins; the Huawei provider answers when there is none.
        super(new HuaweiNotch());
    }
}
