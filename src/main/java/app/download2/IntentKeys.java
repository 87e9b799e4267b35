package app.download2;

/**
 * Sender and reader must use the same constant.
 */
public class IntentKeys {
  // Key for the flag telling whether work runs in the foreground
  public static final String IS_FOREGROUND = "is_foreground";
}
