/*
 * Mutable result holder for one call, carrying body, headers, message, status code, a success flag
 * and the request that produced it. Every field is set through plain setters with no checks.
 */
package pub.core.egret.storage;

import java.util.Map;

public class EgretResponse {

    private Object body;

    private Map<String, String> headers;

    /**
     * Stored independently of statusCode; nothing here derives one from the other.
     */
    private boolean isSuccess;

    private String message;

    private EgretRequest request;

    private int statusCode;

    public Object getBody() {
        return body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMessage() {
        return message;
    }

    public EgretRequest getRequest() {
        return request;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setBody(Object body) {
        this.body = body;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequest(EgretRequest request) {
        this.request = request;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }


    public EgretResponse(EgretRequest request) {
        this.request = request;
    }

    /**
     * Leaves request and the other reference fields null, statusCode 0 and isSuccess false until
     * setters fill them.
     */
    public EgretResponse() {

    }
}
