package interceptor;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * Network interceptor that gzips each request body that is not encoded yet and names the encoding
 * in Content-Encoding.
 */
public class GzipInterceptor implements Interceptor {

    private final String encoding;

    public GzipInterceptor(String encoding, Context context) {
        this.encoding = encoding;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // A body with no content or one already encoded is passed on as is, so nothing is gzipped
        // twice.
        if (original.body() == null || original.header("Content-Encoding") != null) {
            return chain.proceed(original);
        }
        Buffer buffer = new Buffer();
        BufferedSink gzip = Okio.buffer(new GzipSink(buffer));
        original.body().writeTo(gzip);
        // close writes the gzip trailer. Without it the body would be cut short.
        gzip.close();
        // The whole compressed body is held in memory so its length is known for Content-Length.
        RequestBody body = RequestBody.create(original.body().contentType(), buffer.readByteString());
        // As a network interceptor it runs after OkHttp has framed the plain body: frame the new one.
        return chain.proceed(original.newBuilder()
                .header("Content-Encoding", encoding)
                .header("Content-Length", String.valueOf(body.contentLength()))
                .removeHeader("Transfer-Encoding")
                .method(original.method(), body)
                .build());
    }
}
