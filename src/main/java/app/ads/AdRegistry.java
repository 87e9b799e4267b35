package app.ads;

/**
 * Action methods return the registry for chaining. Their outcome arrives through RegistryCallback,
 * not the return value.
 */
public interface AdRegistry {
    AdRegistry showAd(String adThirdType, RegistryCallback registryCallback);
    AdRegistry loadAd(String adThirdType, RegistryCallback registryCallback);
    AdRegistry registerAd(String adThirdType,RegistryCallback registryCallback);
    AdRegistry replaceAd(String adThirdType,RegistryCallback registryCallback);
    AdRegistry removeAd(String adThirdType,RegistryCallback registryCallback);
    AdRegistry preloadAd(String adThirdType,RegistryCallback registryCallback);
    AdRegistry prefetchAd(String adThirdType,RegistryCallback registryCallback);
    /**
     * State queries are keyed by the same adThirdType string used in the action methods.
     */
    boolean isAdRegistered(String adThirdType);
    boolean isAdLoaded(String adThirdType);
    boolean isAdShown(String adThirdType);
    boolean isAdPreload(String adThirdType);
    boolean isAdReady(String adThirdType);
    boolean isAdPrefetched(String adThirdType);
    boolean isAdSupport(String adThirdType);

    interface RegistryCallback{
        void onSuccess();
        void onError(int mainErrorCode,String msg);
    }
}
