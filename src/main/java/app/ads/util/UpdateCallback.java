/*
 * Receives the UpdateInfo that UpdateChecker parses from the update response.
 */
package app.ads.util;

public interface UpdateCallback {
    void onUpdateResult(UpdateModels.UpdateInfo updateInfo);
}
