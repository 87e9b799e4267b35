/*
 * Writes a GIF resource to a cache file by copying the drawable's original encoded bytes as they
 * are. That is why SOURCE is the strategy it reports. encode returns true only when the copy
 * finishes. An IOException makes it return false, and nothing is logged.
 */
package app.gif;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.util.ByteBufferUtil;

public class GifDrawableEncoder implements ResourceEncoder<GifDrawable> {
    private static final String TAG = "GifEncoder";

    @Override
    public boolean encode(@NonNull Resource<GifDrawable> resource, @NonNull File file, @NonNull Options options) {
        GifDrawable drawable = resource.get();
        boolean succeeded = false;
        try {
            // The buffer holds the GIF's encoded data, so the frames are not re-encoded.
            ByteBufferUtil.toFile(drawable.getBuffer(), file);
            succeeded = true;
        } catch (IOException e) {
            // Only the log level is queried; nothing is written.
            Log.isLoggable(TAG, Log.WARN);
        }
        return succeeded;
    }

    @NonNull
    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
        // SOURCE marks the file as original data rather than a transformed result.
        return EncodeStrategy.SOURCE;
    }
}
