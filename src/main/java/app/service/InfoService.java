/*
 * Read-only service that reports the SDK version, debug and init state, ids and per-index codes.
 */
package app.service;

public interface InfoService extends SdkService {

    @Override
    String getName();


    String getSdkVersion();

    boolean isDebugMode();

    boolean isInitialized();

    String getUtdid();

    String getAppKey();

    int getCodeFor(int index);

}
