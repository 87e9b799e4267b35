/*
 * Holds the method, URL, body, headers and content type that HttpCall reads. The nested builder
 * collects values and copies them into a new HttpRequest on each build.
 */
package app.http;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求包装类
 *
 */
public class HttpRequest {

    /**
     * HttpCall compares this with GET ignoring case. Any other value enables output and writes the
     * body if one is set.
     */
    private String method;
    private String url;
    private byte[] body;
    private Map<String, String> headers;
    private String contentType;

    public void setMethod(String method) {
        this.method = method;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSuccessCodes(int[] successCodes) {
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public void setTimeout(int timeout) {
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public byte[] getBody() {
        return body;
    }

    /**
     * Null when no headers were set, in which case HttpCall adds none.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public static HttpRequestBuilder newBuilder() {
        return new HttpRequestBuilder();
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public static class HttpRequestBuilder {
        private String method;
        private String url;
        private int[] codes;
        private byte[] body;
        private Map<String, String> headers;
        private int timeout;
        private String contentType;

        private HttpRequestBuilder() {
        }

        public HttpRequestBuilder body(byte[] request) {
            this.body = request;
            return this;
        }

        public HttpRequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public HttpRequestBuilder method(String method) {
            this.method = method;
            return this;
        }

        /**
         * Each build returns a new request, but the headers map and the body array are handed over
         * by reference. Later addHeaders calls on the same builder therefore also change requests
         * it already built. The builder has no content-type setter, so built requests carry a null
         * content type and HttpCall sends no Content-Type header for them.
         */
        public HttpRequest build() {
            HttpRequest baseRequest = new HttpRequest();
            baseRequest.setBody(this.body);
            baseRequest.setMethod(this.method);
            baseRequest.setUrl(this.url);
            baseRequest.setHeaders(this.headers);
            baseRequest.setTimeout(this.timeout);
            baseRequest.setContentType(this.contentType);
            baseRequest.setSuccessCodes(this.codes);
            return baseRequest;
        }

        /**
         * Merges the given map into the builder's map, which is created on first use. A repeated
         * key keeps the last value, and a null argument makes putAll throw NullPointerException.
         */
        public HttpRequestBuilder addHeaders(Map<String, String> headers) {
            if (this.headers == null) {
                this.headers = new HashMap<>();
            }
            this.headers.putAll(headers);
            return this;
        }

    }

}
