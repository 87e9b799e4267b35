package strategies;

import app.notch.HuaweiNotch;

/**
 * Huawei ROMs below API 28: EMUI's notch API.
 */
public class ImmersiveStrategyHuawei extends ImmersiveStrategyBase {
    public ImmersiveStrategyHuawei() {
        // The Huawei notch provider answers detect and getHeight.
        super(new HuaweiNotch());
    }
}
