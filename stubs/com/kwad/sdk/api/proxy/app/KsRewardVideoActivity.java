// Stand-in for the Kuaishou ad SDK's reward video screen class (the app only checks whether an
// activity is one; the stand-in shows its ads as a dialog instead).
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

public class KsRewardVideoActivity extends Activity {
}
