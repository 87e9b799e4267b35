/*
 * Manages ads keyed by an adThirdType string. The action methods return an AdRegistry so calls can
 * be chained, and they report the outcome through RegistryCallback. The is* queries return a
 * boolean state for a given type.
 */
package app.ads;

public interface AdRegistry {
    AdRegistry showAd(String adThirdType, RegistryCallback registryCallback);
    AdRegistry load(String adThirdType, RegistryCallback registryCallback);
    AdRegistry registerAd(String adThirdType,RegistryCallback registryCallback);
    AdRegistry loadBanner(String adThirdType,RegistryCallback registryCallback);
    AdRegistry remove(String adThirdType,RegistryCallback registryCallback);
    AdRegistry preload(String adThirdType,RegistryCallback registryCallback);
    AdRegistry prefetch(String adThirdType,RegistryCallback registryCallback);
    boolean isRegistered(String adThirdType);
    boolean isLoaded(String adThirdType);
    boolean isPending(String adThirdType);
    boolean isExpired(String adThirdType);
    boolean isReady(String adThirdType);
    boolean isCached(String adThirdType);
    boolean isBlocked(String adThirdType);

    /**
     * onError carries a main error code and a message, and onSuccess carries no data.
     */
    interface RegistryCallback{
        void onSuccess();
        void onError(int mainErrorCode,String msg);
    }
}
