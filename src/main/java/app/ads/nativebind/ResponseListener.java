/*
 * Single callback reporting whether an operation succeeded, together with an accompanying data
 * string.
 */
package app.ads.nativebind;

public interface ResponseListener {
    /**
     * 是否成功反馈接口
     */
    void onResponse(boolean result, String data);
}
