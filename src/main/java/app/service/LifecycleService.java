/*
 * Service tied to an androidx LifecycleOwner that delivers UserInfoEvent values to an Observer and
 * exposes the last event, the user SdkState, and activity, visibility and progress values.
 */
package app.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.user.SdkState;
import app.user.UserInfoEvent;

public interface LifecycleService extends SdkService {
    @Override
    String getName();

    void bindLifecycle(LifecycleOwner owner);

    void observeEvents(LifecycleOwner owner, Observer<? super UserInfoEvent> observer);

    UserInfoEvent getLastEvent();

    SdkState getUserInfo();
    void reportEvent(String eventName, String arg, String data);
    void postEvent(UserInfoEvent event);
    boolean isActive();
    boolean isVisible();
    int getPriority();
    double getProgress();
}
