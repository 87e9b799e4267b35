/*
 * Builds a user-center screen from a subclass-supplied layout: a settings list, up to two
 * promotional task rows fetched from the server, a feed ad and a timed interstitial ad.
 * onCreateView inflates the view and reads ad codes and gap times from saved state or arguments.
 * It then wires the list, calls initViews, shows ads and requests the task tabs. Each ad is
 * throttled by a boolean flag that a shared Handler sets back to true after its gap, and onDestroy
 * clears those pending posts.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import cn.talrolor.promotion.R;
import lib.core.home.permission.PermissionActivity;
import app.setting.UserSettingActivity;
import com.client.app.model.ActionItem;
import com.client.app.ads.AdManager;

import app.ads.AdManager2;
import app.ads.FullScreenAd;
import app.util2.AdPopupRouter;
import app.ads.util.ApiClient;
import app.ads.util.ServiceLocator;

import app.helper.WebPageNavigator;

import update.VersionChecker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ui.holder.ItemViewHolder;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class UserCenterFragment2 extends QfqBaseFragment {

    /**
     * Bundle keys used both for the fragment arguments read in onCreateView(Bundle) and for the
     * state written in onSaveInstanceState.
     */
    public static final String FEED_AD_CODE_KEY = "feedAdCode";
    public static final String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";
    public static final String INTERACTION_AD_CODE_KEY = "interationAdCode";
    public static final String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    /**
     * Both ad flags start true, so the first showAds call may load each ad; the no-argument
     * Handler binds to the constructing thread's Looper, which is where the re-enable callbacks
     * later run.
     */
    public UserCenterFragment2() {
        versionClickTime=0;
        clickCount=0;
        items=new ArrayList<>();
        feedAdGapTime=0;
        dialogAdGapTime=0;
        feedAdShowable=true;
        dialogAdShowable=true;
        handler=new Handler();
    }

    private View contentView;
    private RecyclerView.Adapter<ItemViewHolder> adapter;
    /**
     * Time of the last version-row tap and the count of taps made less than 800 ms apart; together
     * they detect a rapid tap run.
     */
    private long versionClickTime;
    private long clickCount;
    private List<SettingItem> items;
    /**
     * Subclass hooks: a non-empty cached list replaces the repository menu, initViews runs after
     * the list is set up, and the returned layout id is inflated as the root view.
     */
    public abstract ArrayList<SettingItem> loadCachedItems();
    public abstract void initViews();
    public abstract int getContentLayoutId();

    /**
     * Gap times are held in milliseconds once onCreateView(Bundle) has converted the argument
     * seconds.
     */
    private int feedAdGapTime;
    private int dialogAdGapTime;
    private String feedAdCode;
    private String interactionAdCode;
    /**
     * Throttle flags: cleared when an ad is requested and set back to true by handler posts after
     * the gap.
     */
    private boolean feedAdShowable;
    private boolean dialogAdShowable;
    private Handler handler;

    private void enableFeedAd(){
        feedAdShowable=true;
    }

    private void enableDialogAd(){
        dialogAdShowable=true;
    }
    /**
     * Runs when the view is created and each time the fragment becomes visible; it needs the
     * content view, the advertIv container and a ready ServiceLocator, and any exception is
     * printed and swallowed so ad failures do not propagate to the caller.
     */
    private void showAds(){
        try {
        if (!isAdded() || contentView == null || findViewById(R.id.advertIv) == null) {
            return;
        }

            if (!ServiceLocator.getInstance().isReady()) return;
            // The feed ad loads at most once per gap because scheduleFeedAd clears the flag right
            // after the load starts; with a 60000 ms gap, a second visibility change within a
            // minute skips the feed load.
            if (feedAdShowable) {
                FrameLayout fl = (FrameLayout) findViewById(R.id.advertIv);
                fl.setVisibility(View.VISIBLE);
                AdManager.loadFeedView(getActivity(),fl, feedAdCode, null);
                scheduleFeedAd();
            }
            if (isVisible && dialogAdShowable) {
                // The flag is cleared before the request so repeated visibility callbacks cannot
                // queue a second interstitial; it comes back only through scheduleDialogAd once
                // the ad is dismissed or fails.
                dialogAdShowable = false;
                AdManager.loadInteractionAd(getActivity(),2, interactionAdCode, true, new FullScreenAd.FullScreenListener() {
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onDismiss() {
                        scheduleDialogAd();
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onError(int i, String str) {
                        scheduleDialogAd();
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Re-enabling is a handler post rather than a clock check, so the removeCallbacksAndMessages
     * call in onDestroy cancels it.
     */
    private void scheduleFeedAd(){
        feedAdShowable=false;
        handler.postDelayed(() -> enableFeedAd(),feedAdGapTime);
    }

    private void scheduleDialogAd(){
        // a negative gap time disables the dialog ad
        if(dialogAdGapTime<0) return;
        dialogAdShowable=false;
        handler.postDelayed(() -> enableDialogAd(),dialogAdGapTime);
    }

    /**
     * Requests the promotional tabs for the user center; nothing is retried if the service is not
     * ready or the request fails.
     */
    private void loadTabs() {
        if (!ServiceLocator.getInstance().isReady()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdManager2.getSettings().putRequest(ApiUrls.getWebBaseUrl(), "v1/OtherTabs", jsonObject, new ApiClient.ResponseListener() {
            @Override
            public void onErrorResponse(String str) {

            }

            @Override
            public void onResponse(JSONObject str) {
                try {
                    // The expected response shape is model.tabs.usercenter, holding a JSON array
                    // of ActionItem.
                    JSONObject params = str != null ? str.optJSONObject("model").optJSONObject("tabs") : null;
                    if (params != null && params.has("usercenter")) {
                        ArrayList<ActionItem> returnTabHand = QfqStringUtil.fromJson(params.opt("usercenter").toString(), new TypeToken<ArrayList<ActionItem>>() {
                        }.getType());
                        // An empty list returns before removeAllViews, so any rows already in
                        // taskPnl stay on screen.
                        if (returnTabHand == null || returnTabHand.isEmpty()) {
                            return;
                        }
                        final LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                        taskPnl.removeAllViews();
                        for (ActionItem returnTab : returnTabHand) {
                            // Caps the panel at two rows; skipped items do not count, so with
                            // items A (action 4, package installed), B, C and D the rows shown are
                            // B and C.
                            if (taskPnl.getChildCount() >= 2) {
                                break;
                            }
                            int action = returnTab.action;
                            // Action 4 items are skipped when the package named in their
                            // actionSetting is already installed.
                            if (action == 4 && returnTab.actionSetting != null && AdPopupRouter.isPackageInstalled(getActivity(),returnTab.actionSetting.packageName, "{}")) {
                               continue;
                            }
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                            ((TextView) view.findViewById(R.id.titleTv)).setText(returnTab.title);
                            ((TextView) view.findViewById(R.id.descTv)).setText(returnTab.desc);
                            ((TextView) view.findViewById(R.id.moreTv)).setText(action == 4 ? "下载领取" : "立即查看");
                            ImageLoader.loadImageDefault(getActivity(),returnTab.icon, (ImageView) view.findViewById(R.id.imageIv));
                            view.setOnClickListener((v) -> {
                                // Rows without actionSetting do nothing on click and are not
                                // reported; actions other than 4, 6 and 7 fall through the switch
                                // but are still reported.
                                if (returnTab.actionSetting == null) {
                                    return;
                                }
                                switch (action) {
                                    case 4: {
                                        AdPopupRouter.startAppDownload(getActivity(), returnTab.actionSetting.url, returnTab.actionSetting.name, "", "{}");
                                        break;
                                    }
                                    case 6: {
                                        WebPageNavigator.openUrlWithTitle(getActivity(), returnTab.actionSetting.url, returnTab.title);
                                        break;
                                    }
                                    case 7: {
                                        AdPopupRouter.openWebViewByType(1, returnTab.actionSetting.url, null, getActivity());
                                        break;
                                    }
                                    default:
                                        break;
                                }
                                // The event id is the tab id prefixed with usercenter_, so id 12
                                // gives usercenter_12.
                                reportEvent("usercenter_" + returnTab.id, "");
                            });
                            taskPnl.addView(view);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override public void onDestroy(){
        super.onDestroy();
        // This drops pending re-enable posts, so they do not run after the fragment is gone.
        if(handler!=null)
            handler.removeCallbacksAndMessages(null);
    }

    @Override public void onFragmentVisible(boolean visible){
        super.onFragmentVisible(visible);
        if(visible)
            showAds();
    }

    /**
     * Sends the statistics call with no follow-up: an empty id sends nothing, and both response
     * and error are ignored.
     */
    private void reportEvent(String eventId, String param) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("statisticid", eventId);
            jsonObject.put("eventName", param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdManager2.getSettings().putRequest(ApiUrls.getWebBaseUrl(), "home/Recommend2Summary0602", jsonObject, new ApiClient.ResponseListener() {
            @Override
            public void onErrorResponse(String str) {

            }

            @Override
            public void onResponse(JSONObject str) {

            }
        });
    }

    /**
     * Called after the default binding in onBindViewHolder, so an override can change any view the
     * default set.
     */
    public void onBindItem(ItemViewHolder holder, SettingItem item){

    }
    /**
     * Receives keys that neither the repository listener nor the built-in switch handles.
     */
    public void onOtherItemClick(String key){

    }
    /**
     * Installs an adapter over the items field; that field is replaced rather than mutated, so
     * each swap is followed by notifyDataSetChanged.
     */
    private void setupRecyclerView() {
        UserRepository repository = UserRepository.getInstance();
        RecyclerView rv = (RecyclerView) findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter = new RecyclerView.Adapter<ItemViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false);
                return new ItemViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
                SettingItem item = items.get(position);
                holder.setTextWithIcon(item.title, item.iconRes);
                // The arrow icon shows only when there is no moreText; when moreText is set, it
                // appears in moreTv instead.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.moreText) ? View.VISIBLE :
                        View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.moreText) ? "" : item.moreText);
                holder.itemView.setOnClickListener((v) -> {
                    // The repository listener gets first refusal: returning true consumes the
                    // click and skips the built-in handling below.
                    UserRepository.MenuClickListener listener = repository.getListener();
                    if(listener !=null && listener.onMenuItemClick(position,item))
                        return;
                    switch (item.key) {
                        case "agreement": {
                            WebPageNavigator.openProtocol(getActivity());
                            break;
                        }
                        case "privacy": {
                            WebPageNavigator.openPrivacyPolicy(getActivity());
                            break;
                        }
                        case "permission": {
                            startActivity(new Intent(getContext(), PermissionActivity.class));
                            break;
                        }
                        case "settings": {
                            startActivity(new Intent(getContext(), UserSettingActivity.class));
                            break;
                        }
                        case "feedback": {
                            WebPageNavigator.openFeedback(getActivity());
                            break;
                        }
                        case "version": {
                            // A tap more than 800 ms after the previous one starts a new run at
                            // count 1 and checks for updates; quicker taps only add to the count.
                            if (System.currentTimeMillis() - versionClickTime > 800) {
                                clickCount = 1;
                                VersionChecker.getInstance().checkUpdate(getActivity(), true);
                            } else {
                                clickCount++;
                                // seven quick taps open the debug page
                                if (clickCount == 7) {
                                    // Resetting to 0 means the next run needs seven more quick
                                    // taps: taps 1 to 7 open the page, and a quick tap 8 counts as
                                    // 1.
                                    clickCount = 0;
                                    WebPageNavigator.openDebugPage(getActivity());
                                }
                            }
                            // Stamped after every tap, so the 800 ms window is measured between
                            // consecutive taps, not from the first tap.
                            versionClickTime = System.currentTimeMillis();
                            break;
                        }
                        case "withdraw":
                        case "beanDetail": {
                            WebPageNavigator.openCashoutList(getActivity());
                            break;
                        }
                        case "person":{
                            WebPageNavigator.openBindProfile(getActivity());
                            break;
                        }
                        default:
                            onOtherItemClick(item.key);
                           break;
                    }

                });
                onBindItem(holder, item);
            }
        });
        // Cached items from the subclass take precedence; only when there are none is the
        // repository LiveData observed, bound to the view lifecycle so updates stop once the view
        // is destroyed.
        ArrayList<SettingItem> setttingItems = loadCachedItems();
        if (setttingItems != null && !setttingItems.isEmpty()) {
            items = setttingItems;
            adapter.notifyDataSetChanged();
        } else {
            repository.getMenuLiveData().observe(getViewLifecycleOwner(), (result) -> {
                setItems(result);
            });
        }
    }

    /**
     * Null results from the LiveData are ignored, keeping the previous list on screen.
     */
    private void setItems(List list) {
        if (list == null) {
            return;
        }
        items = list;
        adapter.notifyDataSetChanged();
    }

    /**
     * Looks up views inside the inflated content view and returns null before onCreateView has set
     * it; showAds checks for that null before use.
     */
    public View findViewById(int id) {
        return contentView != null ? contentView.findViewById(id) : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: contentView must exist before any lookup, ad codes and gaps must be read
        // before showAds, and the list is set up before initViews runs.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        setupRecyclerView();
        initViews();
        showAds();
        loadTabs();
        return contentView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The saved values are already in milliseconds, so the restore branch copies them without
        // the seconds conversion.
        outState.putInt(FEED_AD_GAP_TIME_KEY,feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME_KEY,dialogAdGapTime);
        outState.putString(FEED_AD_CODE_KEY,feedAdCode);
        outState.putString(INTERACTION_AD_CODE_KEY,interactionAdCode);

        super.onSaveInstanceState(outState);
    }

    public void onCreateView(Bundle savedInstanceState){
        // Saved state takes precedence over arguments and skips the 60-second floor and the
        // multiplication; the throttle flags are not saved and restart true, except when the
        // dialog gap is negative.
        if(savedInstanceState!=null){
            feedAdGapTime=savedInstanceState.getInt(FEED_AD_GAP_TIME_KEY);
            dialogAdGapTime=savedInstanceState.getInt(DIALOG_AD_GAP_TIME_KEY);
            feedAdCode=savedInstanceState.getString(FEED_AD_CODE_KEY);
            interactionAdCode=savedInstanceState.getString(INTERACTION_AD_CODE_KEY);
            if(dialogAdGapTime<0)
                dialogAdShowable=false;
        }else{
            Bundle bundle=getArguments();
            if(bundle!=null){
                // Argument gaps are in seconds with a 60-second floor, so 30 becomes 60000 ms and
                // 90 becomes 90000 ms.
                int gapTime=bundle.getInt(FEED_AD_GAP_TIME_KEY);
                gapTime=Math.max(gapTime, 60);
                feedAdGapTime=gapTime*1000;
                // Only a missing or exactly -1 dialog gap turns the dialog ad off, and the gap
                // stays negative so scheduleDialogAd never re-enables it; any other value, even
                // -5, is raised to 60 and becomes 60000 ms.
                dialogAdGapTime=bundle.getInt(DIALOG_AD_GAP_TIME_KEY,-1);
                feedAdCode=bundle.getString(FEED_AD_CODE_KEY);
                interactionAdCode=bundle.getString(INTERACTION_AD_CODE_KEY);
                if(dialogAdGapTime!=-1)
                    dialogAdGapTime=Math.max(dialogAdGapTime, 60)*1000;
                else
                    dialogAdShowable=false;
            }else{
                // Without arguments, both ads get one-minute gaps and fixed ad codes.
                feedAdGapTime=60000;
                dialogAdGapTime=60000;
                feedAdCode="usercenter_feed";
                interactionAdCode="usercenter_interaction";
            }
        }
    }
}
