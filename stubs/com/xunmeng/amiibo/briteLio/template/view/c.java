// Stand-in for one of the Pinduoduo (xunmeng amiibo) SDK's feed ad templates (the app picks one by
// template type); all of them show the same plain "Ad" view here.
package com.xunmeng.amiibo.briteLio.template.view;

import android.content.Context;

public class c extends a {
    public c(Context context) {
        super(context);
    }
}
