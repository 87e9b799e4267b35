/*
 * A shared, stateless Glide Transformation that hands back the same resource it receives. It adds
 * nothing to the disk cache key, so that key is the same as with no transformation.
 */
package app.resource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation<T> implements Transformation<T> {
  private IdentityTransformation() {}
  private static final Transformation<?> INSTANCE = new IdentityTransformation<>();

  @NonNull
  public static <T> IdentityTransformation<T> getInstance() {
    // The unchecked cast works for any T because the instance holds no state and never touches the
    // resource's contents.
    return (IdentityTransformation<T>)INSTANCE;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @NonNull
  @Override
  public Resource<T> transform(
      @NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
    // Returns the input itself without copying it, whatever the requested width and height.
    return resource;
  }
}
