/*
 * Implements CallFactory by wrapping each request in a new single-use HttpCall.
 */
package app.http;

import app.call.Call2;
import app.call.CallFactory;

public class HttpCallFactory implements CallFactory {

    @Override
    public Call2 createCall(HttpRequest request) {
        return new HttpCall(request);
    }

}
