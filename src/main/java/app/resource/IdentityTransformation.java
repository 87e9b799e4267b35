package app.resource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import transform.ResourceTransform;

import engine.LoadedResource;

public final class IdentityTransformation<T> implements ResourceTransform<T> {
  private IdentityTransformation() {}
  /**
   * One shared instance serves every T because the class holds no state and returns its input
   * unchanged.
   */
  private static final ResourceTransform<?> INSTANCE = new IdentityTransformation<>();

  @NonNull
  public static <T> IdentityTransformation<T> getInstance() {
    return (IdentityTransformation<T>)INSTANCE;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @NonNull
  @Override
  public LoadedResource<T> transform(
      @NonNull Context context, @NonNull LoadedResource<T> resource, int outWidth, int outHeight) {
    return resource;
  }
}
