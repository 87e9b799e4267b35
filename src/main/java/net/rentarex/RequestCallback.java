/*
 * Handler contract: takes an EgretRequest and answers through the given ResponseCallback.
 */
package net.rentarex;

import pub.core.egret.storage.EgretRequest;

public interface RequestCallback {
    void handleRequest(EgretRequest request, ResponseCallback callback);
}
