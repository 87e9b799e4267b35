/*
 * Single-method callback that receives popup data as a string message.
 */
package app.ads.nativebind;

public interface PopWindowCallback {
    void onMessage(String data);
}
