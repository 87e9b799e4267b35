/*
 * Contract for an update check whose result arrives later through an UpdateCallback.
 */
package app.ads.util;

public interface UpdateService {
    void checkUpdate(UpdateCallback callback);
}
