package app.oaid;

import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.identifier.IdProvider;

/**
 * Gives app.identifier the OAID source this app has: the MSA SDK through OaidProvider, read
 * synchronously (the caller is off the main thread) with a wait of at most WAIT_SECONDS. Null when
 * the SDK is absent.
 */
public class OaidFactory {
    private static final long WAIT_SECONDS = 2;

    public static IdProvider create(Context context) {
        if (!OaidManager.isSupported(context)) {
            return null;
        }
        return ctx -> {
            final OaidProvider provider = new OaidProvider();
            final CountDownLatch latch = new CountDownLatch(1);
            // The latch opens on the first answer. The oaid is then read from the provider.
            provider.init(ctx).initSdk(oaid -> latch.countDown());
            try {
                // After the timeout the provider is read anyway and may still have no oaid.
                latch.await(WAIT_SECONDS, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag, then returns whatever the provider holds.
                Thread.currentThread().interrupt();
            }
            return provider.getOaid();
        };
    }
}
