package app.gif;

import androidx.annotation.NonNull;

import drawable.DrawableResource;

import engine.Initializable;

/**
 * Pool-facing wrapper. Size is the drawable's byte count, and recycling stops playback before
 * clearing.
 */
public class GifDrawableResource extends DrawableResource<GifDrawable> implements Initializable {

    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize() {
        return drawable.getByteSize();
    }

    @Override
    public void recycle() {
        drawable.stop();
        drawable.clear();
    }

    @Override
    public void initialize() {
        // Warms the current frame with Bitmap.prepareToDraw so its first draw does less work.
        drawable.getFrame().prepareToDraw();
    }

    @NonNull
    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }
}
