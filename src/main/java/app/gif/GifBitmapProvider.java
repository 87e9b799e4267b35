/*
 * Hands a GIF decoder its frame bitmaps and scratch arrays from Glide pools, so memory is reused
 * instead of allocated for each frame. Bitmaps are always taken from and returned to the
 * BitmapPool. Byte and int arrays come from the ArrayPool when one was given. Without one they are
 * allocated fresh, and releasing them does nothing.
 */
package app.gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class GifBitmapProvider implements GifDecoder.BitmapProvider {
    private final BitmapPool bitmapPool;
    @Nullable
    private final ArrayPool arrayPool;

    public GifBitmapProvider(BitmapPool bitmapPool) {
        this(bitmapPool, null);
    }

    public GifBitmapProvider(BitmapPool bitmapPool, @Nullable ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @NonNull
    @Override
    public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
        // getDirty does not erase the reused bitmap, so the decoder has to overwrite every pixel
        // it shows.
        return this.bitmapPool.getDirty(width, height, config);
    }

    @Override
    public void release(@NonNull Bitmap bitmap) {
        this.bitmapPool.put(bitmap);
    }

    @NonNull
    @Override
    public byte[] obtainByteArray(int size) {
        return this.arrayPool == null ? new byte[size] : this.arrayPool.get(size, byte[].class);
    }

    @Override
    public void release(@NonNull byte[] bytes) {
        // An array made without a pool is left for the garbage collector.
        if (this.arrayPool == null) {
            return;
        }
        this.arrayPool.put(bytes);
    }

    @NonNull
    @Override
    public int[] obtainIntArray(int size) {
        return this.arrayPool == null ? new int[size] : this.arrayPool.get(size, int[].class);
    }

    @Override
    public void release(@NonNull int[] array) {
        if (this.arrayPool == null) {
            return;
        }
        this.arrayPool.put(array);
    }
}
