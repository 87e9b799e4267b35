package app.oaid;

/**
 * In OaidManager, errors come only from starting the SDK. A read that never answers calls neither
 * method.
 */
public interface OaidListener {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
