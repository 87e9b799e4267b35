package strategies;

import app.notch.VivoNotch;

/**
 * Vivo ROMs below API 28: FuntouchOS's notch feature.
 */
public class ImmersiveStrategyAndroid extends ImmersiveStrategyBase {
    /**
     * The vivo notch provider answers detect and getHeight.
     */
    public ImmersiveStrategyAndroid() {
        super(new VivoNotch());
    }
}
