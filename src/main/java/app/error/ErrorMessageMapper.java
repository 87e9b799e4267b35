package app.error;

import android.content.res.Resources;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.util.ExceptionToResourceMapping;

/**
 * Maps exceptions to error message resource IDs.
 */
public class ErrorMessageMapper {
    /**
     * defaultMessageId is what messageIdFor returns whenever no mapping matches.
     */
    public final int messageId;
    public final int defaultMessageId;
    public final Resources resources;
    public final ExceptionToResourceMapping mappings;
    /**
     * Starts true. disable() sets it to false, and nothing in this class sets it back.
     */
    public boolean enabled = true;

    public EventBus config;
    public int errorCode;
    public Class<?> targetClass;
    public String tag;

    public ErrorMessageMapper(Resources resources, int messageId, int defaultMessageId) {
        this.resources = resources;
        this.messageId = messageId;
        this.defaultMessageId = defaultMessageId;
        this.mappings = new ExceptionToResourceMapping();
    }

    /**
     * Falls back to EventBus.getDefault() on each call without storing it, so a later
     * setConfig still takes effect.
     */
    public EventBus getConfig() {
        EventBus c = config;
        return c != null ? c : EventBus.getDefault();
    }

    /**
     * Returns this so that mappings can be chained after construction.
     */
    public ErrorMessageMapper addMapping(Class<? extends Throwable> errorType, int messageId) {
        mappings.addMapping(errorType, messageId);
        return this;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Resolve the specific message resource ID for {@code t}, or
     * {@link #defaultMessageId} when no mapping matches.
     */
    public int messageIdFor(Throwable t) {
        // A null result means no mapping matched t.
        Integer id = mappings.mapThrowable(t);
        if (id != null) {
            return id;
        }
        // The log message is built but never written.
        String logTag = EventBus.TAG;
        String message = "No specific message ressource ID found for " + t;
        return defaultMessageId;
    }

    public void disable() {
        this.enabled = false;
    }

    public void setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setConfig(EventBus config) {
        this.config = config;
    }
}
