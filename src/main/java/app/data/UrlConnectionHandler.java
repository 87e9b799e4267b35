package app.data;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.sydalor.NetworkResponse;
import net.sydalor.QfqHeader;
import net.sydalor.Request;
import net.sydalor.RequestError;
import net.sydalor.RequestHandler;

/**
 * Sends a request over HttpURLConnection and reads the whole answer. A status outside 200-299
 * is thrown as a RequestError that carries the answer.
 */
public class UrlConnectionHandler implements RequestHandler {

    private final ApiConfig pool;

    public UrlConnectionHandler(ApiConfig pool) {
        this.pool = pool;
    }

    @Override
    public NetworkResponse execute(Request<?> request) throws RequestError {
        long start = System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            // The same timeout bounds connecting and each read.
            connection.setConnectTimeout(request.getTimeoutMs());
            connection.setReadTimeout(request.getTimeoutMs());
            connection.setUseCaches(false);
            connection.setRequestMethod(request.getMethodName());
            // Request headers go first; a Content-Type among them is overwritten below when there
            // is a body.
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] body = request.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                // The body is written before the status is read, since reading the status starts
                // the exchange.
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            Chunk chunk = open(connection);
            NetworkResponse response = new NetworkResponse(chunk.getIndex(), read(chunk), false,
                    System.currentTimeMillis() - start, chunk.getHeaders());
            // Non-2xx answers, unfollowed redirects included, carry the read body in the error.
            if (response.statusCode < 200 || response.statusCode > 299) {
                throw new RequestError(response);
            }
            return response;
        } catch (IOException e) {
            throw new RequestError(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static Chunk open(HttpURLConnection connection) throws IOException {
        int status = connection.getResponseCode();
        List<QfqHeader> headers = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            // The null key holds the status line, not a header.
            if (entry.getKey() != null) {
                for (String value : entry.getValue()) {
                    headers.add(new QfqHeader(entry.getKey(), value));
                }
            }
        }
        // From 400 up the body comes from the error stream, which may be null; then the body is
        // empty.
        InputStream body = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        return new Chunk(status, headers, connection.getContentLength(), body);
    }

    private byte[] read(Chunk chunk) throws IOException {
        InputStream in = chunk.getBody();
        if (in == null) {
            return new byte[0];
        }
        // An unknown length (-1) becomes an initial size of 0.
        PooledByteStream bytes = new PooledByteStream(pool, Math.max(chunk.getLength(), 0));
        byte[] buffer = pool.acquire(1024);
        try {
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        } finally {
            in.close();
            // The read buffer goes back to the pool even when reading fails.
            pool.release(buffer);
            bytes.close();
        }
    }
}
