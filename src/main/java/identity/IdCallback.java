package identity;

public interface IdCallback {
    /**
     * Receives the OAID the provider found.
     */
    void onResult(String oaid);
}
