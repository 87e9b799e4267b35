package epl0.jhalin1.usncx4.kfn6.popwindow;

/**
 * The web page that openWebViewByType opens for type 1.
 */
public class WebPageActivity extends WebViewActivity {
}
