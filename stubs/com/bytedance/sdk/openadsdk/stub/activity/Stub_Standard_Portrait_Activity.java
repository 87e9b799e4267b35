// Stand-in for the Pangle (CSJ) ad SDK activity com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity:
// a plain local ad, no network. The stand-in ads show in a dialog, so nothing starts this screen.
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Portrait_Activity extends Activity {
}
