package web;

/**
 * A web view that loads a page, or a script posted from any thread.
 */
public interface ScrollRefreshable {

    /** Posts the load to the view's queue, so it may be called off the UI thread. */
    void report(String url);

    /**
     * Unlike report, this carries no promise of posting, so call it on the UI thread.
     */
    void loadPage(String url);
}
