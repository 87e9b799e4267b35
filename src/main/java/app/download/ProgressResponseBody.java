/*
 * Wraps an OkHttp response body so that each read from its source reports the cumulative byte
 * count to a ProgressListener. Length and media type come straight from the wrapped body.
 */
package app.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Http响应的body，用于统计下载的进度
 */
public class ProgressResponseBody extends ResponseBody {

    /**
     * 响应Body实际数据
     */
    private final ResponseBody responseBody;

    /**
     * 下载进度回调
     */
    private final ProgressListener listener;

    /**
     * Created on the first source() call and reused afterwards, so every caller shares one buffer
     * and one running total.
     */
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(this.wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    /**
     * 自定义的{@link Source}，用于统计进度
     */
    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            // The count lives in the wrapping source, so it is built once per body because
            // source() caches its result.
            long totalBytes = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                final long bytes = super.read(sink, byteCount);
                // End of stream returns -1, which adds nothing and sets done; e.g. reads of 8192,
                // 8192 and -1 report (8192,false), (16384,false), then (16384,true).
                totalBytes += bytes != -1 ? bytes : 0;
                listener.update(totalBytes, bytes == -1);
                return bytes;
            }
        };
    }

    /**
     * 存根
     */
    public static boolean isTracking(long seed) {
        return true;
    }

    /**
     * 下载进度监听
     */
    public interface ProgressListener {

        /**
         * 下载进度更新
         *
         * @param progress 下载进度，以byte为单位
         * @param done     下载完成与否
         */
        void update(long progress, boolean done);
    }
}
