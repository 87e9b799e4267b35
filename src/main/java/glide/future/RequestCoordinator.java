package glide.future;

/**
 * Each can* query and each on* report concerns one AdapterBase request.
 */
public interface RequestCoordinator {
    boolean canSetImage(AdapterBase request);

    boolean canNotifyCompleted(AdapterBase request);

    boolean canNotifyCleared(AdapterBase request);

    boolean isAnyResourceSet();

    void onRequestSuccess(AdapterBase request);

    void onRequestFailed(AdapterBase request);
}
