package identity;

import android.content.Context;

/**
 * A source of the device's advertising id (OAID). initSdk asks the source for it; a source that
 * finds one stores it, so getOaid returns it, and calls the callback.
 */
public abstract class IdProvider {
    protected Context context;
    protected String oaid;

    /**
     * Returns this, so initSdk can be chained after init.
     */
    public IdProvider init(Context context) {
        // The application context, so the provider holds no activity.
        this.context = context.getApplicationContext();
        return this;
    }

    public abstract void initSdk(IdCallback listener);

    public abstract String getOaid();
}
