/*
 * Writes download log lines to Android's Log under the tag "FileDownloader." plus a class name.
 * WARN and ERROR always go out, while VERBOSE, DEBUG and INFO need loggingEnabled. The public
 * level methods all pass their message and format arguments to one shared gate-then-format
 * routine. Only errorWithStack also prints a throwable.
 */
package app.download2;

import android.util.Log;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

/**
 * Tagged logging utility gated by a runtime flag.
 */
public class FileDownloadLog {
  /**
   * Static and unsynchronized; one change affects every caller.
   */
  public static boolean loggingEnabled;
  private static final String TAG_PREFIX = "FileDownloader.";

  /** Build a tag using a simple class name or the object's class name. */
  private static String buildTag(Object anchor) {
    // Foo.class and a Foo instance both give "FileDownloader.Foo"; a null anchor throws a
    // NullPointerException in getClass.
    String type;
    if (anchor instanceof Class) {
      Class<?> cls = (Class<?>) anchor;
      type = cls.getSimpleName();
    } else {
      type = anchor.getClass().getSimpleName();
    }
    return TAG_PREFIX + type;
  }

  private static void logAt(int priority, Object anchor, String msg, Object... args) {
    // Only emit WARN+ or when verbose logging is explicitly enabled
    boolean shouldLog = priority >= android.util.Log.WARN || loggingEnabled;
    if (!shouldLog) {
      return;
    }
    String tag = buildTag(anchor);
    // Formatting comes after the gate, so suppressed calls never build the string.
    String message = FileDownloadUtils.formatString(msg, args);
    android.util.Log.println(priority, tag, message);

  }

  /**
   * The same gate and output as logAt, except that the throwable's stack trace goes through
   * printStackTrace and not the tagged Log line.
   */
  private static void logInternal(int priority, Object anchor, Throwable throwable, String msg, Object... args) {
    boolean shouldLog = priority >= android.util.Log.WARN || loggingEnabled;
    if (!shouldLog) {
      return;
    }
    String tag = buildTag(anchor);
    String message = FileDownloadUtils.formatString(msg, args);
    android.util.Log.println(priority, tag, message);
    if (throwable != null) {
      throwable.printStackTrace();
    }
  }

  public static void debug(Object anchor, String msg, Object... args) {
    logAt(android.util.Log.DEBUG, anchor, msg, args);
  }

  public static void info(Object anchor, String msg, Object... args) {
    logAt(android.util.Log.INFO, anchor, msg, args);
  }

  public static void error(Object anchor, String msg, Object... args) {
    logAt(android.util.Log.ERROR, anchor, msg, args);
  }

  public static void warn(Object anchor, String msg, Object... args) {
    logAt(android.util.Log.WARN, anchor, msg, args);
  }

  public static void errorWithStack(Object anchor, Throwable throwable, String msg, Object... args) {
    logInternal(android.util.Log.ERROR, anchor, throwable, msg, args);
  }

  public static void verbose(Object anchor, String msg, Object... args) {
    logAt(android.util.Log.VERBOSE, anchor, msg, args);
  }
}
