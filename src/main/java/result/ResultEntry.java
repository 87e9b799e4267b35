package result;

/**
 * One result handed to ConfigListener.onResult. No caller reads a member of it.
 */
public final class ResultEntry {
}
