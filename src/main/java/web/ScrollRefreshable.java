package web;

/**
 * 可由外部加载页面的网页控件
 */
public interface ScrollRefreshable {
    // 在控件的消息队列里加载 url，可在非主线程调用
    void report(String url);

    void loadPage(String url);
}
