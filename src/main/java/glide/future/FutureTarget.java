package glide.future;

import java.util.concurrent.Future;

import com.bumptech.glide.request.target.Target;

/**
 * An interface that combines the {@link Target} and Java
 * {@link Future} interfaces. Consumers can use the {@link Future} interface to
 * block and retrieve the resource.
 *
 * @param <R> The type of resource that will be loaded.
 */
public interface FutureTarget<R> extends Future<R>, Target<R> {
}
