/*
 * Bridges the QfqNetworkLoader interface to one shared PopWindowManager. Each GET or POST call is
 * handed to Singleton.INSTANCE with the same key, url and params. The ApiClient.ResponseListener
 * results are then relayed to the caller's QfqNetworkCallback. A null callback is accepted, and
 * its results are dropped.
 */
package com.velnelin.sdk.loader;

import org.json.JSONObject;

import app.ads.util.ApiClient;
import app.ads.util.PopWindowManager;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoader implements QfqNetworkLoader {

    // GET 方法实现
    @Override
    public void getQfqDataWithPath(String key, final String url, JSONObject params, final QfqNetworkCallback callback) {
        // Delegates to putRequest on the shared manager, which decides how the request is actually
        // sent.
        Singleton.INSTANCE.putRequest(key, url, params, new ApiClient.ResponseListener() {
            @Override
            public void onErrorResponse(String error) {
                // The null check lets callers pass no callback and still fire the request.
                if(callback != null){
                    callback.onErrorResponse(error);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                if(callback != null){
                    callback.onResponse(response);
                }
            }
        });
    }

    // POST 方法实现
    @Override
    public void postQfqDataWithPath(String key, final String url, JSONObject params, final QfqNetworkCallback callback) {
        // Delegates to postRequest on the same shared manager, so GET and POST calls share its
        // state.
        Singleton.INSTANCE.postRequest(key, url, params, new ApiClient.ResponseListener() {
            @Override
            public void onErrorResponse(String error) {
                if(callback != null){
                    callback.onErrorResponse(error);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                if(callback != null){
                    callback.onResponse(response);
                }
            }
        });
    }

    /**
     * Holds a single PopWindowManager, created when this holder class is first used and shared by
     * every NetworkLoader instance. The private constructor stops the holder itself from being
     * instantiated.
     */
    public static class Singleton{
        public static PopWindowManager INSTANCE = new PopWindowManager();
        private Singleton(){}
    }
}
