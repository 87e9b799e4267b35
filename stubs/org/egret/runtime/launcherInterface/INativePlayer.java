// Stand-in for the Egret runtime's INativePlayer: holds the callback type that a native
// "external interface" (a function the game's JS can call by name) implements.
package org.egret.runtime.launcherInterface;

public interface INativePlayer {
    interface INativeInterface {
        void callback(String message);
    }
}
