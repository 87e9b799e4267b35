/*
 * Holds the application Context as a lazily created singleton: init builds the instance once under
 * LOCK, and getInstance returns null until init has run.
 */
package app.context;

import android.content.Context;

public class ContextHolder {
    private Context context;
    private static ContextHolder instance;
    private static final Object LOCK = new Object();
    public ContextHolder(Context context) {
        // Stores the context's application context rather than the Context passed in.
        this.context = context.getApplicationContext();
    }
    public String getFilesDirPath() {
        if (context == null || context.getFilesDir() == null) {
            // Returns an empty string when no context or files directory is available.
            return "";
        }
        return context.getFilesDir().getAbsolutePath();
    }
    public static ContextHolder getInstance() {
        synchronized (LOCK) {
            return instance;
        }
    }
    public Context getContext() {
        return context;
    }
    public static void init(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new ContextHolder(context);
            }
        }
    }
}
