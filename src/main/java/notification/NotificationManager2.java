package notification;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.sdk.core.http.HttpRequest;
import app.service.ServiceLocator;

import pub.core.egret.moneybox.bean.MoneyBoxModel;

/**
 * Holds the latest money box model from the server and hands every new one to the registered
 * owners' listeners.
 */
public class NotificationManager2 {

    public interface MoneyBoxListener {
        void onMoneyBoxChanged(MoneyBoxModel model);
    }

    private static NotificationManager2 instance;

    /**
     * Insertion order is kept, so listeners hear changes in registration order. Owners are matched
     * by equals.
     */
    private final Map<Object, MoneyBoxListener> listeners = new LinkedHashMap<>();
    private MoneyBoxModel moneyBoxModel = new MoneyBoxModel();

    public static synchronized NotificationManager2 getInstance() {
        // Created lazily under the class lock, so all threads get one instance.
        if (instance == null) {
            instance = new NotificationManager2();
        }
        return instance;
    }

    /**
     * One listener per owner; registering the same owner again replaces its listener.
     */
    public synchronized void register(Object owner, MoneyBoxListener listener) {
        // The owner is held until unregister.
        listeners.put(owner, listener);
    }

    public synchronized void unregister(Object owner) {
        listeners.remove(owner);
    }

    /**
     * Never null: until the first response it is an empty model.
     */
    public MoneyBoxModel getMoneyBoxModel() {
        return moneyBoxModel;
    }

    /**
     * Fetches the model; a failed request or an empty model keeps the one held.
     */
    public void refresh() {
        HttpRequest.ofGet(ServiceLocator.getWebRouter().getApiBaseUrl(), "SavingPot/Info")
                .execute(new HttpRequest.JsonResponseCallback<MoneyBoxModel>(MoneyBoxModel.class) {
                    @Override
                    public void onSuccess(MoneyBoxModel model) {
                        if (model != null) {
                            setMoneyBoxModel(model);
                        }
                    }
                });
    }

    private void setMoneyBoxModel(MoneyBoxModel model) {
        List<MoneyBoxListener> targets;
        synchronized (this) {
            moneyBoxModel = model;
            // Copied under the lock and called outside it, so a listener may register or
            // unregister from its own callback.
            targets = new ArrayList<>(listeners.values());
        }
        for (MoneyBoxListener listener : targets) {
            listener.onMoneyBoxChanged(model);
        }
    }
}
