/*
 * Hands out calls from an HttpCallFactory. newCall and newRequestCall behave the same: each
 * returns a new HttpCall for the request.
 */
package app.http;

import app.call.Call2;
import app.call.CallFactory;

public class HttpCallProvider {

    private CallFactory factory;

    public HttpCallProvider() {
        factory = new HttpCallFactory();
    }

    public Call2 newCall(HttpRequest request) {
        return factory.createCall(request);
    }

    public Call2 newRequestCall(HttpRequest request) {
        return factory.createCall(request);
    }
}
