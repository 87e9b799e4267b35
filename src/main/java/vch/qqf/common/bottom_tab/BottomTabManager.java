package vch.qqf.common.bottom_tab;

/**
 * Passes a bottom-tab action (a tab name) from the pages to the home screen that observes it.
 */
public class BottomTabManager {
    private static final BottomTabManager instance = new BottomTabManager();

    private Observer observer;

    public interface Observer {
        void onChanged(String value);
    }

    public static BottomTabManager getInstance() {
        return instance;
    }

    /**
     * Only one observer is kept. A later call replaces the earlier one, so a second screen would
     * take over from the first.
     */
    public void observer(Observer observer) {
        this.observer = observer;
    }

    public void removeObserver() {
        this.observer = null;
    }

    /** Hands the value to the observer; without one it is dropped. */
    public void putValue(String value) {
        // The field is read once, so a removeObserver running between the check and the call
        // cannot leave a null to call.
        Observer current = observer;
        if (current != null) {
            current.onChanged(value);
        }
    }
}
