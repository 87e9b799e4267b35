/*
 * Chooses a view class for a feed ad item from the type string of the item's data and constructs
 * it with the given context.
 */
package app.britelio;

import android.content.Context;

import com.xunmeng.amiibo.briteLio.template.view.a;
import com.xunmeng.amiibo.briteLio.template.view.b;
import com.xunmeng.amiibo.briteLio.template.view.c;
import com.xunmeng.amiibo.briteLio.template.view.d;

import app.ads2.FeedAdItem;

public class BriteLioViewFactory {
    public static a createView(Context context, FeedAdItem feedAdItem) {
        final a view;
        // The match is exact string equality, so any other string falls to the default branch, and
        // a null type makes the switch throw a NullPointerException.
        switch (feedAdItem.getData().getType()) {
            case "2.9.1":
                view = new b(context);
                break;
            case "2.9.2":
                view = new c(context);
                break;
            case "3.9.1":
                view = new d(context);
                break;
            default:
                view = new a(context);
                break;
        }
        return view;
    }
}
