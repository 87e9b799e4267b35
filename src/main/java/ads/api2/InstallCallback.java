/*
 * Delivers one integer result code to whoever waits on the operation.
 */
package ads.api2;

public interface InstallCallback {
    void onResult(int code);
}
