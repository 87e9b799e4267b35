/*
 * Receives the result of SDK initialization through AdManager2.initialize or setInitCallback.
 */
package app.ads;

public interface InitCallback {
    /**
     * 初始化完成回调
     */
    void onInitSuccess();
    /**
     * The result arrives as a String parameter named adConfig.
     */
    void onInitResult(String adConfig);
}
