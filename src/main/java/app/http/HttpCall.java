/*
 * Runs one HttpRequest over HttpURLConnection, once per instance. execute marks the call as used,
 * and executeRequest opens an http or https connection. applyRequestHeaders sets both timeouts,
 * the headers and the content type. sendRequest then writes the body for non-GET methods and fills
 * an HttpResponse with the status, the message and the text from readBody. The connection is
 * disconnected whether the exchange succeeds or throws.
 */
package app.http;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import app.call.Call2;
import app.util.IoUtils;

public class HttpCall implements Call2 {
    private final HttpRequest request;
    private boolean executed = false;

    public HttpCall(HttpRequest request) {
        this.request = request;
    }

    private HttpResponse executeRequest(int timeout) throws IOException {
        HttpResponse baseNetwork = null;
        try {
            URL targetUrl = new URL(request.getUrl());
            String protocol = targetUrl.getProtocol();
            if ("http".equals(protocol)) {
                HttpURLConnection connection = (HttpURLConnection) targetUrl.openConnection();
                applyRequestHeaders(connection);
                // This must follow applyRequestHeaders, which sets the connect timeout to 2000 ms
                // and would otherwise overwrite it. A timeout of -1 keeps 2000 ms, and any other
                // value is taken in milliseconds.
                if (timeout != -1) {
                    connection.setConnectTimeout(timeout);
                }
                baseNetwork = sendRequest(connection);
            } else if ("https".equals(protocol)) {
                HttpsURLConnection connection = (HttpsURLConnection) targetUrl.openConnection();
                applyRequestHeaders(connection);
                if (timeout != -1) {
                    connection.setConnectTimeout(timeout);
                }
                baseNetwork = sendRequest(connection);
            } else {
                // Schemes other than http and https, such as ftp, are rejected here. A string the
                // URL constructor cannot parse has already thrown MalformedURLException.
                throw new MalformedURLException("unknown protocol: " + protocol);
            }
        } catch (IOException e) {
            // Rethrows a plain IOException carrying only the message, so callers do not see the
            // original subtype or its cause.
            throw new IOException(e.getMessage());
        }
        return baseNetwork;
    }

    private HttpResponse sendRequest(HttpURLConnection connection) throws IOException {
        HttpResponse httpResponse = null;
        try {
            httpResponse = new HttpResponse();
            connection.setRequestMethod(request.getMethod());
            // Any method other than GET, compared ignoring case, gets output enabled so that a
            // body can be written.
            if (!"GET".equalsIgnoreCase(request.getMethod())) {
                connection.setDoInput(true);
                connection.setDoOutput(true);
            }
            connection.connect();
            // A non-GET request with a null body connects and sends nothing.
            if (!"get".equalsIgnoreCase(request.getMethod()) && request.getBody() != null) {
                OutputStream outputStream = connection.getOutputStream();
                outputStream.write(request.getBody());
                outputStream.flush();
                IoUtils.close(outputStream);
            }
            // getResponseCode completes the exchange. readBody asks for it again and gets the same
            // code.
            httpResponse.setStatus(connection.getResponseCode());
            httpResponse.setMessage(connection.getResponseMessage());
            String tempStr = readBody(connection);
            httpResponse.setBody(tempStr);
        } finally {
            if (connection != null) {
                // Runs even when writing or reading throws, so the exception propagates only after
                // the connection is released.
                connection.disconnect();
            }
        }
        return httpResponse;
    }

    private String readBody(HttpURLConnection connection) throws IOException {
        StringBuilder responseBody = new StringBuilder();
        String currLine;
        BufferedReader reader = null;
        InputStream inputStream = null;
        try {
            // Statuses of 400 and above are read from the error stream.
            if (connection.getResponseCode() < 400) {
                inputStream = connection.getInputStream();
            } else {
                inputStream = connection.getErrorStream();
            }
            // InputStreamReader without a charset decodes with the platform default.
            reader = new BufferedReader(new InputStreamReader(inputStream));
            // readLine drops line breaks, so a body "a\nb" comes back as "ab".
            while ((currLine = reader.readLine()) != null) {
                responseBody.append(currLine);
            }
        } finally {
            IoUtils.close(inputStream);
            IoUtils.close(reader);
        }
        return responseBody.toString();
    }

    private void applyRequestHeaders(URLConnection connection) {
        // Every request gets 2000 ms for both timeouts. executeRequest may then change only the
        // connect timeout.
        connection.setReadTimeout(2000);
        connection.setConnectTimeout(2000);
        Map<String, String> requestHeaders = request.getHeaders();
        if (requestHeaders != null && !requestHeaders.isEmpty()) {
            for (Map.Entry<String, String> headerEntry : requestHeaders.entrySet()) {
                // addRequestProperty appends values. The Content-Type set below uses
                // setRequestProperty and replaces any Content-Type given among these headers.
                connection.addRequestProperty(headerEntry.getKey(), headerEntry.getValue());
            }
        }
        if (!TextUtils.isEmpty(request.getContentType())) {
            connection.setRequestProperty("Content-Type", request.getContentType());
        }
    }

    @Override
    public HttpResponse execute(int timeout) throws IOException {
        // The flag is checked and set under the lock, so of two concurrent calls exactly one
        // proceeds and the other throws IllegalStateException. A call that later fails still
        // counts as executed. The request itself runs outside the lock.
        synchronized (this) {
            if (executed)
                throw new IllegalStateException("Already Executed");
            executed = true;
        }
        return executeRequest(timeout);
    }
}
