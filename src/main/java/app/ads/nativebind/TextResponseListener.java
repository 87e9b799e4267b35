/*
 * Response listener that also receives a plain text payload through onText.
 */
package app.ads.nativebind;

public interface TextResponseListener extends ResponseListener {
    void onText(String text);
}
