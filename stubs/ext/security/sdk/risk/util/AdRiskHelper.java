// Stand-in for the risk-control SDK's AdRiskHelper: shows the notice that the backend flagged this
// device as at risk for ads (the launcher queues it when the splash risk check answers 1).
package ext.security.sdk.risk.util;

import android.app.Activity;
import android.app.AlertDialog;

public class AdRiskHelper {

    public static void showAdRisk(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("当前设备存在风险，暂不展示广告")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
