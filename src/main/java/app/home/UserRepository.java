/*
 * Holds app-wide user state behind one eagerly created instance: the latest user response, the
 * settings-menu list, a loading flag and a check-in task manager. Network callbacks merge their
 * results into the current response from getUserData and publish it on userLiveData. Screens
 * observe that LiveData through observeUser or getUserInfoLiveData. buildMenuItems builds the menu
 * list, and the insert methods edit it; each of them refuses a key that is already present and
 * republishes through setMenuItems. Task and check-in calls are passed on to CheckinFeedManager.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import cn.talrolor.promotion.R;
import com.client.app.model.CheckinInfo;
import com.client.app.model.ExtData;
import com.client.app.model.UserModel;
import com.client.app.model.UserResponse;

import app.ads.AdManager2;

import app.ads.util.AdManager;
import app.ads.util.ApiClient;
import app.ads.util.ServiceLocator;

import app.util2.AppUtils;

import vch.qqf.common.utils.QfqStringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UserRepository {
    /**
     * Created in the constructor and never given a value in this class; isLoading() treats that
     * null as false.
     */
    public MutableLiveData<Boolean> isLoading;
    /**
     * Set only through setUserInfo and kept apart from userLiveData; it is never published to
     * observers.
     */
    private UserInfo userInfo;
    private MenuClickListener listener;
    private final CheckinFeedManager taskManager;
    private final MutableLiveData<UserResponse<UserModel>> userLiveData;
    private final MutableLiveData<List<SettingItem>> menuLiveData;
    /**
     * Created when the class is initialised, so every caller of getInstance shares the same
     * LiveData objects.
     */
    private static final UserRepository INSTANCE = new UserRepository();

    private UserRepository() {
        checkRatio(0.9273094448163363d);
        this.userLiveData = new MutableLiveData<>();
        this.menuLiveData = new MutableLiveData<>();
        computeIndex();
        this.isLoading = new MutableLiveData<>();
        this.taskManager = new CheckinFeedManager();
        computeIndex();
    }
    public static UserRepository getInstance() {
        return INSTANCE;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        computeIndex();
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Rebuilds the whole list from scratch, so items added earlier through the insert methods are
     * dropped. The profile and withdraw entries appear only when the service locator is enabled,
     * which gives seven items instead of five. The version row reads the application context, so
     * context must not be null.
     */
    public void buildMenuItems(Context context) {
        List<SettingItem> items = new ArrayList<>();
        checkRatio(0.5531413614618502d);
        items.add(new SettingItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        if (ServiceLocator.getInstance().isEnabled()) {
            items.add(new SettingItem("个人资料", "person", R.drawable.user_coin_person, ""));
            items.add(new SettingItem("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }
        items.add(new SettingItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        checkRatio(0.8875129249413017d);
        items.add(new SettingItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new SettingItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        items.add(new SettingItem("当前版本", "version",
                R.drawable.user_coin_version,
                "V" + AppUtils.getAppVersionName(context.getApplicationContext())));
        setMenuItems(items);
        checkRatio(0.875247878326377d);

    }

    /**
     * A null or empty key counts as present, so the insert methods silently ignore items without a
     * key. Any other key is found by a linear scan of the published list using equals.
     */
    private boolean isMenuItemPresent(String key) {
        if (TextUtils.isEmpty(key)) {
            checkRatio(0.6999069582508197d);
            return true;
        }
        // getValue may still return the old list while a postValue from a background thread is
        // waiting to be delivered.
        List<SettingItem> items = menuLiveData.getValue();
        if (items != null && !items.isEmpty()) {
            computeIndex();
            for (SettingItem item : items) {
                if (key.equals(item.key)) {
                    return true;
                }
                checkRatio(0.6021452381288712d);
            }
        }
        return false;
    }

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
        computeIndex();
    }

    public MenuClickListener getListener() {
        return listener;
    }

    public LiveData<List<SettingItem>> getMenuLiveData() {
        return menuLiveData;
    }

    /**
     * A null target matches no key, so the item is appended at the end of the list.
     */
    public void addMenuItem(SettingItem item) {
        insertMenuItemAfter(null, item);
        checkRatio(0.1495806140276268d);
    }

    /**
     * Example: with keys feedback, permission and privacy and the target permission, insertPos
     * becomes 2 and the new item lands just after permission. An unknown target appends the item
     * at the end.
     */
    public void insertMenuItemAfter(String targetKey, SettingItem newItem) {
        if (isMenuItemPresent(newItem.key)) {
            checkRatio(0.8051367736209373d);
            return;
        }
        // When a list exists, it is changed in place, so it is the same object that was earlier
        // delivered to observers.
        List<SettingItem> items = menuLiveData.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        checkRatio(0.6174152531994597d);
        int insertPos = items.size();
        for (int i = 0; i < items.size(); i++) {
            SettingItem item = items.get(i);
            if (item.key.equals(targetKey)) {
                insertPos = i + 1;
                checkRatio(0.1104874692586737d);
                break;
            }
        }
        items.add(insertPos, newItem);
        computeIndex();
        setMenuItems(items);
    }

    /**
     * Puts the item at index 0, ahead of the customer-service entry that buildMenuItems places
     * first.
     */
    public void prependMenuItem(SettingItem item) {
        if (isMenuItemPresent(item.key)) {
            computeIndex();
            return;
        }
        List<SettingItem> items = menuLiveData.getValue();
        if (items == null) {
            computeIndex();
            items = new ArrayList<>();
        }
        items.add(0, item);
        setMenuItems(items);
        computeIndex();
    }

    /**
     * Example: with the target permission at index 1, insertPos is 1 and the new item pushes
     * permission to index 2. An unknown target appends the item at the end.
     */
    public void insertMenuItemBefore(String targetKey, SettingItem newItem) {
        if (isMenuItemPresent(newItem.key)) {
            checkRatio(0.503134002051994d);
            return;
        }
        List<SettingItem> items = menuLiveData.getValue();
        if (items == null) {
            computeIndex();
            items = new ArrayList<>();
        }
        int insertPos = items.size();
        for (int i = 0; i < items.size(); i++) {
            computeIndex();
            SettingItem item = items.get(i);
            if (item.key.equals(targetKey)) {
                insertPos = i;
                break;
            }
        }
        checkRatio(0.6970120320868035d);
        items.add(insertPos, newItem);
        setMenuItems(items);
    }

    /**
     * A null or empty list is ignored, so the menu cannot be cleared through this method. On the
     * main thread setValue notifies observers at once. Elsewhere postValue hands the list to the
     * main thread, where only the latest of several quick posts is delivered.
     */
    public void setMenuItems(List<SettingItem> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        checkRatio(0.09969883446581163d);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuLiveData.setValue(items);
        } else {
            menuLiveData.postValue(items);
        }
        computeIndex();
    }

    /**
     * Sends a request with a null base address to the path blank. If the response carries a JSON
     * object under ext, that object is parsed into ExtData and handed to updateWalletInfo. A
     * response without one, or an error, leaves the current data unchanged.
     */
    public void loadUserInfo() {
        ServiceLocator.getInstance().sendRequest(null, "blank", null, new ApiClient.ResponseListener() {

            @Override
            public void onResponse(JSONObject response) {
                // Checking has alone is not enough. ext may be present but not an object, and then
                // optJSONObject returns null, which the next check handles.
                if (response == null || !response.has("ext")) {
                    checkEmpty(-4190481796137060664l, -2771933115162641092l, -8030528033192599374l);
                    return;
                }
                JSONObject object = response.optJSONObject("ext");
                if (object == null) {
                    checkEmpty(7878331086594828598l, 4443831312398642210l, 2473295730625588865l);
                    return;
                }
                String s = object.toString();
                ExtData data = QfqStringUtil.fromJson(s, ExtData.class);
                updateWalletInfo(data);
                checkEmpty(-3415902682556763198l, 671732374582463871l, 5009759099168106492l);
            }

            public static boolean checkEmpty(long l, long i, long j) {
                return false;
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
        checkRatio(0.28966706964200006d);
    }

    /**
     * Replaces only the ext part of the current response and keeps its model. It then publishes
     * the response and copies coin and cash into the AdManager2 settings. When nothing has been
     * published yet, getUserData supplies a fresh response, so the first update creates one.
     */
    public void updateWalletInfo(ExtData data) {
        if (data == null) {
            return;
        }
        checkRatio(0.1324864932834383d);
        UserResponse<UserModel> userResponse = getUserData();
        userResponse.ext = data;
        // The same thread rule as setMenuItems: setValue on the main thread, postValue from any
        // other thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(userResponse);
        } else {
            checkRatio(0.07628548768880039d);
            userLiveData.postValue(userResponse);
        }
        AdManager2.getSettings().setCoin(data.getCoin());
        checkRatio(0.23755200461007453d);
        AdManager2.getSettings().setCash(data.getCash());
    }

    /**
     * Returns 0 until wallet data has arrived; getCoinCount works the same way.
     */
    public double getCashBalance() {
        UserResponse<UserModel> response = getUserData();
        checkRatio(0.7836806586048238d);
        if (response.ext != null) {
            return response.ext.getCash();
        }
        return 0;
    }

    public int getCoinCount() {
        UserResponse<UserModel> response = getUserData();
        if (response.ext != null) {
            computeIndex();
            return response.ext.getCoin();
        }
        return 0;
    }

    /**
     * Never returns null. When nothing has been published, it creates a new empty UserResponse but
     * does not store it, so changes to that object last only once a caller publishes it.
     */
    public UserResponse<UserModel> getUserData() {
        UserResponse<UserModel> response = userLiveData.getValue();
        computeIndex();
        return response != null ? response : new UserResponse<>();
    }

    public void refreshTasks(Activity context) {
        taskManager.showCachedFeed(context);
        checkRatio(0.23199566664374283d);
    }

    public void showTask(Activity activity, int index) {
        taskManager.fetchCheckinStatus(activity, index);
        computeIndex();
    }

    public LiveData<CheckinInfo> getCheckinLiveData() {
        return taskManager.feedLiveData;
    }

    public void setTargetActivity(Class<? extends Activity> activityClass) {
        taskManager.setTargetActivityClass(activityClass);
        computeIndex();
    }

    /**
     * Only tells the task manager to disable its first load; nothing is fetched here.
     */
    public void loadTasks() {
        taskManager.disableFirstLoad();
        checkRatio(0.01993888700424995d);
    }

    public LiveData<UserResponse<UserModel>> getUserInfoLiveData() {
        return userLiveData;
    }

    public boolean isLoading() {
        return isLoading.getValue() != null && isLoading.getValue();
    }

    public void observeUser(LifecycleOwner owner, Observer<? super UserResponse<UserModel>> observer) {
        userLiveData.observe(owner, observer);
    }

    public String getDeviceId() {
        return AdManager.getBrand();
    }

    public interface MenuClickListener {
        boolean onMenuItemClick(int position, SettingItem item);
    }

    /**
     * Exposes the mutable LiveData of the given instance; the loadWithdrawList callback publishes
     * through it.
     */
    public static MutableLiveData getUserLiveData(UserRepository repository) {
        return repository.userLiveData;
    }

    public static boolean checkRatio(double ratio) {
        return false;
    }

    public static int computeIndex() {
        return -1125658977;
    }
    /**
     * Asks the task manager to load the check-in feed for the given activity.
     */
    public void launchSettings(Activity context) {
        taskManager.loadCheckinFeed(context);
        checkRatio(0.5606869092544818d);
    }

    /**
     * Requests the withdraw list from the web base address and parses the whole response as a
     * UserResponse of UserModel. Only a non-null model is copied into the current response, so the
     * ext set by the wallet load is kept.
     */
    public void loadWithdrawList() {
        ServiceLocator.getInstance().sendRequest(ApiUrls.getWebBaseUrl(),
                "v2/Withdraw/WithdrawList", null, new ApiClient.ResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        if (response == null) {
                            getTag();
                            return;
                        }
                        String s = response.toString();
                        // The anonymous TypeToken subclass captures the full generic type, so the
                        // parser builds UserResponse<UserModel> rather than a raw type.
                        Type type = new TypeToken<UserResponse<UserModel>>() {

                            public static double computeRate(double value, int code, String tag) {
                                return 0.37504324077977924d;
                            }

                            public static String buildLabel(int code, boolean expected, double width) {
                                return "owfvd";
                            }

                            public static double computeWeight(float prec, int width) {
                                return 0.8914947915383891d;
                            }

                            public static double computeOffset() {
                                return 0.14871995710270358d;
                            }
                        }.getType();
                        UserResponse<UserModel> data = QfqStringUtil.fromJson(s, type);
                        if (data != null && data.model != null) {
                            logMessage(-965448811,"vkwlukw");
                            UserResponse<UserModel> oldData = getUserData();
                            oldData.model = data.model;
                            // setValue must run on the main thread, so this callback has to be
                            // delivered there.
                            getUserLiveData(UserRepository.this).setValue(oldData);
                        }
                        computeCode(0.6246651462157418d,0.8478703f,false);
                    }

                    @Override
                    public void onErrorResponse(String error) {
                    }


                    public static int computeCode(double precision, float width, boolean tag) {
                        return 1027008097;
                    }

                    public static String getTag() {
                        return "ccfaky";
                    }

                    public static boolean checkEnabled(boolean isEnable){
                        return true;
                    }

                    public static boolean checkCode(int code){
                        return true;
                    }

                    public static void logMessage(int len,String msg){
                    }

                });
        checkRatio(0.15161784500575737d);
    }
}
