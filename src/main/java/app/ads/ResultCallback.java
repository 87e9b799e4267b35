/*
 * A single-method callback that is handed a non-null AdRequest.
 */
package app.ads;

import ads.api2.AdRequest;

import androidx.annotation.NonNull;

public interface ResultCallback {
    void onResult(@NonNull AdRequest req);
}
