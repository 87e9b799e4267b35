/*
 * A single no-argument callback that its holder invokes to signal an event.
 */
package ads.api2;

public interface ClickCallback {
    void callback();
}
