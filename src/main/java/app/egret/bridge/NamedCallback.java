package app.egret.bridge;

import android.util.Log;

import org.egret.runtime.launcherInterface.INativePlayer;

/**
 * Logs what the engine reports on the interface it is registered under ("@onState", "@onError",
 * "@onJSError").
 */
public class NamedCallback implements INativePlayer.INativeInterface {

    private final String name;

    public NamedCallback(String name) {
        this.name = name;
    }

    @Override
    public void callback(String message) {
        // Every message is logged at error level, whatever it reports, under tag EgretBridge.
        Log.e("EgretBridge", "Get @" + name + ": " + message);
    }
}
