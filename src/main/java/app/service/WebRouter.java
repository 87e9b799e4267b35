package app.service;

import android.app.Activity;
import android.content.Context;

import app.webview2.WebPageConfig;

/**
 * Device identifiers, scanner control and dialogs. getDeviceInfoService returns this service.
 */
public interface WebRouter extends SdkService {

    @Override
    String getName();

    /**
     * Takes the WebPageConfig settings. The scan and dialog methods each take the current activity.
     */
    void initialize(Context context, WebPageConfig initConfig2);

    String getDeviceId();

    String getWithdrawUrl();

    Class getScannerClass();

    void startScan(Activity activity);

    void stopScan(Activity activity);

    String getManufacturer();

    void bindScanner(Activity activity);

    void resumeScan(Activity activity);

    void pauseScan(Activity activity);

    String getAndroidId();

    String getCarrier();

    String getOsVersion();

    String getBrand();

    String getModel();

    String getSerial();

    void unbindScanner(Activity activity);

    void showDialog(Activity activity);

    void hideDialog(Activity activity);

    String encodeValue(String input);

    /** Base address of the game and share endpoints ("home/share-code", "game/..."). */
    String getBaseUrl();

    /** Base address of the money box endpoints ("SavingPot/..."). */
    String getApiBaseUrl();

    void onPrepare(Activity activity);
}
