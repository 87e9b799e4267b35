/*
 * Wraps one non-null object as a Glide Resource that reports size 1 and releases nothing when
 * recycled.
 */
package app.resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public class FixedResource<T> implements Resource<T> {
  public final T value;

  public FixedResource(@NonNull T value) {
    this.value = Preconditions.checkNotNull(value);
  }

  @NonNull
  @Override
  public Class<T> getResourceClass() {
    // Gives the runtime class of the value, which can be a subclass of T.
    return (Class<T>)value.getClass();
  }

  @NonNull
  @Override
  public final T get() {
    return value;
  }

  @Override
  public final int getSize() {
    return 1;
  }

  /**
   * The wrapper owns nothing, so nothing is freed.
   */
  @Override
  public void recycle() {
    // Do nothing
  }
}
