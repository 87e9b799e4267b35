/*
 * Reports how an ad request ended: success, or an error code with a message.
 */
package ads.api2;

public interface AdRequest {
    void onSuccess();
    void onError(int code, String msg);
}
