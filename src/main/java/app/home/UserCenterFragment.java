/*
 * Drives the user-center screen: it shows coin and cash totals from the shared UserRepository, and
 * taps open the cash-out page or a hidden debug tool. onCreateView wires the views and subscribes
 * to the repository's user LiveData. refreshData only asks the repository to reload, and the new
 * data reaches onUserInfoLoaded through that subscription, not through a return value. Reloads
 * happen when the fragment becomes visible and on every resume except the first. When the service
 * locator reports itself disabled, initViews hides the money and task panels and shows the app
 * icon and name instead.
 */
package app.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import cn.talrolor.promotion.R;
import com.client.app.debug.DebugToggler;
import com.client.app.model.UserModel;
import com.client.app.model.UserResponse;

import app.ads.util.ServiceLocator;

import app.helper.WebPageNavigator;

import java.util.ArrayList;

@SensorsDataFragmentTitle(title = "erwfj7")
public class UserCenterFragment extends UserCenterFragment2 {

    public static final String TAG = UserCenterFragment.class.getSimpleName();
    /**
     * Counts rapid consecutive taps on the coin icon. It is reset to 1 when a tap comes more than
     * 800 ms after the previous one.
     */
    private long clickCount2=0;
    /**
     * Time in milliseconds of the previous coin tap, used for the 800 ms gap test.
     */
    private long lastClickTime = 0;
    /**
     * True until the first onResume ends, so that resume does not reload; every later resume does.
     */
    private boolean needsRefresh = true;

    public UserCenterFragment() {
        labelFor(0.89489233f);
    }

    public static UserCenterFragment newInstance() {
        Bundle args = new Bundle();
        UserCenterFragment fragment = new UserCenterFragment();
        logEvent("gdjincncag",2065179033,-222410526,0.72012496f);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle state) {
        super.onCreateView(state);
        labelFor(0.5878084f);
        // The money panel and the withdraw button both lead to the same cash-out page.
        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        // Requests a load right away and also subscribes, so the first data arrives without
        // waiting for a visibility change.
        observeUserInfo();
        logEvent("arcoepgji",-372154340,1279743106,0.53475285f);
        findViewById(R.id.coin_iv).setOnClickListener(this::onCoinClick);
        logEvent("aomy",-151866749,-1313675533,0.4762451f);

    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        logEvent("mgwuymn",1718208707,300291612,0.5238638f);
        // Only becoming visible triggers a reload; becoming hidden does nothing beyond the base
        // class.
        if (visible) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        labelFor(0.7544679f);
        // The first resume finds needsRefresh true and skips the reload. The flag is then cleared,
        // so every later resume reloads.
        if (!needsRefresh) {
            refreshData();
        }
        needsRefresh = false;
    }

    @Override
    public void initViews() {
        // Holds true when the service locator is disabled, and every visibility below flips on it.
        // For example, when disabled, the money panel, welfare title and task panel become GONE
        // while the icon and app name become VISIBLE.
        boolean depth = !ServiceLocator.getInstance().isEnabled();
        findViewById(R.id.moneyInfoPnl).setVisibility(depth ? View.GONE : View.VISIBLE);
        logEvent("qcncjswpjo",-1323361276,835608565,0.48100722f);
        findViewById(R.id.welfareTitleTv).setVisibility(depth ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(depth ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(depth ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(depth ? View.VISIBLE : View.GONE);
        labelFor(0.54556006f);
    }

    /**
     * Results come back through the repository's LiveData that observeUserInfo subscribes to. With
     * shouldRefreshOnVisible returning true and isPollingEnabled returning false as written here,
     * only the user-info load runs.
     */
    public void refreshData() {
        if (shouldRefreshOnVisible()) {
            labelFor(0.4839729f);
            UserRepository.getInstance().loadUserInfo();
        }
        if (isPollingEnabled()) {
            UserRepository.getInstance().loadWithdrawList();
        }
    }
    private void observeUserInfo() {
        refreshData();
        // The fragment is passed as the LifecycleOwner, so updates arrive only while it is at
        // least started, and the observer is dropped when it is destroyed.
        UserRepository.getInstance().observeUser(this, data -> onUserInfoLoaded(data));
    }

    /**
     * Null data or a null ext leaves the views untouched. Any exception while filling them is
     * printed, and the trailing logEvent is then skipped.
     */
    private void onUserInfoLoaded(UserResponse<UserModel> data) {
        try {
            if (data != null && data.ext != null) {
                labelFor(0.9151029f);
                ((TextView) this.findViewById(R.id.totalBeanTv))
                        .setText(data.ext.getCoin() + "");
                ((TextView) this.findViewById(R.id.moneyTv))
                        .setText("约" + data.ext.getCash() + "元");
                ((TextView) this.findViewById(R.id.dailyBeanTv)).setText( data.ext.getToday() + "");
                // Example: for a today value of 120 the text is 今日获得120金币, nine characters long.
                // The span then runs from index 4 to 7, which colours exactly the digits 120
                // between the four-character prefix and the two-character suffix.
                String str = "今日获得" + data.ext.getToday() + "金币";
                SpannableStringBuilder style=new SpannableStringBuilder(str);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FFF12C"));
                labelFor(0.6240192f);
                // SPAN_INCLUSIVE_EXCLUSIVE gives the colour to text inserted at the span's start
                // but not to text inserted at its end. This styled text replaces the plain value
                // set on the same view just above.
                style.setSpan(redSpan, 4, str.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(R.id.dailyBeanTv)).setText(style);
            }
        } catch (Exception ee) {
            ee.printStackTrace();
            return;
        }
        logEvent("vxcrkwp",-1127125,930213314,0.964033f);

    }


    /**
     * Unlike the no-argument factory, this uses the caller's Bundle directly as the fragment's
     * arguments.
     */
    public static UserCenterFragment newInstance(Bundle data) {
        final UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(data);
        logEvent("bnfs",929822601,-1054793234,0.09938139f);
        return fragment;
    }

    private void onWithdrawClick(View v) {
        WebPageNavigator.openCashout(getActivity());
    }

    private void onMoneyInfoClick(View v) {
        WebPageNavigator.openCashout(getActivity());
    }

    /**
     * Returning false here makes refreshData skip the withdraw-list request.
     */
    public boolean isPollingEnabled() {
        return false;
    }

    @Override
    public ArrayList<SettingItem> loadCachedItems() {
        return null;
    }
    private void onCoinClick(View v) {
        // Taps less than 800 ms apart form a chain. The first tap after a pause sets the count to
        // 1 and each quick follow-up adds one. The fifteenth chained tap starts the debug toggler
        // and resets the count to 0, so the next quick tap begins again at 1.
        long currTime = System.currentTimeMillis();
        if (currTime - lastClickTime > 800l) {
            clickCount2 = 1;
            logEvent("qtvpbi",-319698126,-1596207803,0.24673837f);
        } else {
            clickCount2++;
            if (clickCount2 == 15l) {
                clickCount2 = 0l;
                labelFor(0.98719627f);
                DebugToggler.start(getContext());
            }
        }
        logEvent("nuvkytmpd",1845079258,1884391594,0.13281178f);
        // Updated on every tap, so the 800 ms window measures the gap to the previous tap, not to
        // the first tap of the chain.
        lastClickTime = currTime;
    }

    public static String labelFor(float rate) {
        return "lrusvods";
    }

    public static long logEvent(String msg,int flag, int precision, float rate) {
        return 4740320156101511657L;
    }

    public boolean shouldRefreshOnVisible() {
        return true;
    }
}
