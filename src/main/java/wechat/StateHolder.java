package wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

/**
 * Whether the user's WeChat is bound, as the last sign-in or binding reported it. Screens that
 * wait for a WeChat sign-in observe it.
 */
public class StateHolder extends MutableLiveData<Boolean> {
    private static final StateHolder sInstance = new StateHolder();

    public static StateHolder getInstance() {
        return sInstance;
    }

    public void setActive(boolean active) {
        // setValue only works on the main thread. postValue hands the value over later, and if
        // several are posted before delivery, only the last arrives.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(active);
        } else {
            postValue(active);
        }
    }

    /**
     * True once WeChat is reported bound.
     */
    public boolean isReady() {
        // A value never set (null) counts as not bound.
        return Boolean.TRUE.equals(getValue());
    }

    public void removeObserver(LifecycleOwner owner) {
        removeObservers(owner);
    }
}
