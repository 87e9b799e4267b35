/*
 * Describes one outgoing network call: method, URL, headers, body and three timeout values.
 * Instances come only from the nested Builder. Its constructor sets defaults (GET, an empty header
 * map, 10000 connect, 30000 read and write), and its setters ignore out-of-range input, so
 * validation lives in the builder. build() requires a non-empty URL and passes the builder to the
 * private constructor, which copies every field. After construction the public setters change the
 * request directly and skip those checks. The body is an untyped Object left for the sending code
 * to interpret.
 */
package pub.core.egret.storage;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求封装：声明请求参数，支持 Header、Body。
 */
public class EgretRequest {

    /**
     * Holds whatever the builder accepted, "GET" unless a non-empty value was passed to
     * Builder.method.
     */
    private String method;// GET/POST
    private String url;
    private Map<String, String> headers;
    private Object body;

    // ====== Timeout ======
    private long connectTimeout;
    private long readTimeout;
    private long writeTimeout;

    public Object getBody() {
        return body;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public String getUrl() {
        return url;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public void setBody(Object body) {
        this.body = body;
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    /**
     * Copies field references, so the headers map is the same instance the builder held; changing
     * that map later also changes this request's headers.
     */
    private EgretRequest(Builder builder) {
        this.method = builder.method;
        this.url = builder.url;
        this.headers = builder.headers;
        this.body = builder.body;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
    }

    public static class Builder {

        private String method;
        private String url;
        private Map<String, String> headers;
        private Object body;
        private long connectTimeout;
        private long readTimeout;
        private long writeTimeout;

        public Builder() {
            method = "GET";
            headers = new HashMap<>();
            connectTimeout =10000;
            readTimeout = 30000;
            writeTimeout = 30000;
        }

        public Builder body(Object body) {
            this.body = body;
            return this;
        }

        public EgretRequest build() {
            // TextUtils.isEmpty treats both null and "" as empty, so a builder whose url was never
            // set fails here with an exception that carries no message.
            if (TextUtils.isEmpty(url)) {
                throw new IllegalArgumentException();
            }
            return new EgretRequest(this);
        }

        public Builder connectTimeout(long connectTimeout) {
            // Only values from 1 to Integer.MAX_VALUE - 1 are kept; connectTimeout(0) or
            // connectTimeout(-5) silently leaves the previous value, 10000 by default.
            if (connectTimeout > 0 && connectTimeout < Integer.MAX_VALUE) {
                this.connectTimeout = connectTimeout;
            }
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            // A null map is replaced with a fresh empty one, so a freshly built request never has
            // null headers.
            this.headers = headers == null ? new HashMap<>() : headers;
            return this;
        }

        public Builder method(String method) {
            // Null or empty input keeps the previous method, "GET" by default; nothing limits the
            // value to known verbs.
            if (!TextUtils.isEmpty(method)) {
                this.method = method;
            }
            return this;
        }

        public Builder readTimeout(long readTimeout) {
            if (readTimeout > 0 && readTimeout < Integer.MAX_VALUE) {
                this.readTimeout = readTimeout;
            }
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder writeTimeout(long writeTimeout) {
            if (writeTimeout > 0 && writeTimeout < Integer.MAX_VALUE) {
                this.writeTimeout = writeTimeout;
            }
            return this;
        }
    }
}
