/*
 * Receives the EgretResponse produced for a request handled by a RequestCallback.
 */
package net.rentarex;

import pub.core.egret.storage.EgretResponse;

public interface ResponseCallback {
    void handleResponse(EgretResponse response);
}
