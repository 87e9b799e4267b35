/*
 * Base of every service; getName is the key ServiceLocator stores it under.
 */
package app.service;

public interface SdkService {

    public String getName();

    public String getVersion();
}
