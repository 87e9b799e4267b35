package app.config;

/**
 * Final with only static members; keyMaterial is public and can be reassigned anywhere.
 */
public final class Defaults {

    /**
     * The key material a sealed letter's digest is made with. The backend's value is not part of
     * the first commit, so it is empty until the app sets it.
     */
    public static String keyMaterial = "";
}
