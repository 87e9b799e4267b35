/*
 * Callback receiving the new boolean state as its only argument.
 */
package app.callbacks;

public interface Listener {
    void onChanged(boolean newState);
}
