package glide.future;

import com.bumptech.glide.request.Request;

/**
 * Each can* query and each on* report concerns one Request.
 */
public interface RequestCoordinator {
    boolean canSetImage(Request request);

    boolean canNotifyCompleted(Request request);

    boolean canNotifyCleared(Request request);

    boolean isAnyResourceSet();

    void onRequestSuccess(Request request);

    void onRequestFailed(Request request);
}
