package strategies;

import app.notch.MeizuNotch;

/**
 * Flyme (Meizu) below API 28: Flyme's notch settings.
 */
public class ImmersiveStrategyDefault extends ImmersiveStrategyBase {
    /**
     * The Meizu notch provider answers detect and getHeight.
     */
    public ImmersiveStrategyDefault() {
        super(new MeizuNotch());
    }
}
