/*
 * Holds the latest UserInfoEvent in a LiveData and mirrors the user record from UserRepository
 * into a single SdkState object. postEvent publishes an event only when its priority, progress or
 * timestamp differs from the current event, using setValue on the main thread and postValue on
 * other threads. getUserInfo copies the user fields into the SdkState whenever UserRepository
 * returns a different user. reportEvent fetches the user label anchor from the config service and
 * posts a member flag to the web service when the anchor matches.
 */
package app.web2;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.sdk.core.http.HttpRequest;

import org.json.JSONObject;

import app.home.UserInfo;
import app.home.UserRepository;
import app.service.LifecycleService;
import app.service.LifecycleServiceHelper;
import app.service.ServiceLocator;

import app.user.SdkState;
import app.user.UserInfoEvent;

/**
 * 生命周期服务实现
 * 维护用户信息事件并同步用户状态
 */
public class UserInfoRepository implements LifecycleService {
    /**
     * Starts empty, so getProgress, getPriority and getLastEvent return 0, 0 and null until the
     * first event is posted.
     */
    private final MutableLiveData<UserInfoEvent> userLiveData = new MutableLiveData<>();
    /**
     * One instance lasts for the repository's whole life. getUserInfo updates it in place and also
     * uses it as its lock.
     */
    private SdkState sdkState;
    /**
     * The user last copied into the state. It is compared with equals so that the copy is skipped
     * when nothing changed.
     */
    private UserInfo lastUser;

    public UserInfoRepository() {
        describeFlag(0.65058804F, "fhwcnjdhsx", true);
        this.sdkState = new SdkState();
    }

    /**
     * @return 用户是否已登录
     */
    @Override
    public boolean isVisible() {
        // Goes through getUserInfo, so the state is refreshed from UserRepository before the login
        // flag is read.
        return getUserInfo().isLoggedIn();
    }

    /**
     * 移除该生命周期所有者的观察者
     * @param lifecycleOwner 生命周期所有者
     */
    @Override
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // After this call, observers that observeEvents added for this owner no longer receive
        // events.
        this.userLiveData.removeObservers(lifecycleOwner);
        computeCode(0.9323099971761138d, -2058552013, "qedise", 0.15000057F);
    }

    /**
     * 获取模块名称
     * @return 模块名称
     */
    @Override
    public String getName() {
        return LifecycleServiceHelper.getServiceName(this);
    }

    /**
     * 获取模块版本
     * @return 版本号
     */
    @Override
    public String getVersion() {
        return null;
    }

    /**
     * 监听事件
     * @param lifecycleOwner 生命周期所有者
     * @param observer 观察者
     */
    @Override
    public void observeEvents(LifecycleOwner lifecycleOwner, Observer<? super UserInfoEvent> observer) {
        this.userLiveData.observe(lifecycleOwner, observer);
        describeFlag(0.2909518F, "ist", true);
    }

    /**
     * @return 加载状态是否为true
     */
    @Override
    public boolean isActive() {
        // Reads the loading LiveData twice, and a null value counts as not active.
        return UserRepository.getInstance().isLoading.getValue() != null && UserRepository.getInstance().isLoading.getValue().booleanValue();
    }

    /**
     * 获取进度
     * @return 进度
     */
    @Override
    public double getProgress() {
        return this.userLiveData.getValue() != null ? this.userLiveData.getValue().progress : 0.0;
    }

    /**
     * 获取SdkState，用户信息变化时同步字段
     * @return SdkState
     */
    @Override
    public SdkState getUserInfo() {
        synchronized (this.sdkState) {
            UserInfo userInfo = UserRepository.getInstance().getUserInfo();
            describeFlag(0.8455596F, "elmmlxd", false);
            // A null user keeps the previous fields. The copy runs for the first non-null user and
            // again each time equals reports a different user.
            if (userInfo != null && (this.lastUser == null || !userInfo.equals(this.lastUser))) {
                this.lastUser = userInfo;
                SdkState state = this.sdkState;
                state.alipayBound = userInfo.alipayBound;
                state.userId = userInfo.userId;
                state.icon = userInfo.icon;
                tag("fviqokxyfb", 0.7769531955818328d, -9062962736744943717L, 688528299);
                SdkState state2 = this.sdkState;
                state2.idCard = userInfo.idCard;
                state2.newMember = userInfo.newMember;
                state2.mobile = userInfo.mobile;
                state2.name = userInfo.name;
                computeCode(0.9404442346891145d, -2056907780, "dbdcm", 0.15714198F);
                SdkState state3 = this.sdkState;
                state3.nickname = userInfo.nickname;
                state3.shareCode = userInfo.shareCode;
                // The state's extraInfo field takes the user's time value.
                state3.extraInfo = userInfo.time;
                state3.wechatBound = userInfo.wechatBound;
            }
            tag("vvffed", 0.7814429200846307d, -4923685548400781291L, -406098799);
        }
        // Returned after the lock is released, so callers hold the shared object, which a later
        // call may overwrite field by field.
        return this.sdkState;
    }

    /**
     * 获取优先级
     * @return 优先级
     */
    @Override
    public int getPriority() {
        return this.userLiveData.getValue() != null ? this.userLiveData.getValue().priority : 0;
    }

    /**
     * 用户标签锚点（缺省为npVideo）与label一致时上报成员标记
     * @param label 需匹配的标签锚点
     * @param value 标记值
     * @param extra 附加值
     */
    @Override
    public void reportEvent(String label, String value, String extra) {
        // An empty or null value ends the report before any config fetch starts.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        computeCode(0.470200586581183d, 1039104041, "rokdubccpn", 0.0636732F);
        ServiceLocator.getConfigService().fetchUserInfo(json -> {
            String anchor = json != null ? json.optString("userLabelAnchor") : null;
            computeCode(0.6831722539138354d, -612298279, "hhlfk", 0.22466528F);
            if (TextUtils.isEmpty(anchor)) {
                // For example, with label "npVideo" the flag is reported even when the config
                // holds no anchor.
                anchor = "npVideo";
            }
            if (anchor.equals(label)) {
                tag("osvyiooqla", 0.23814738147340286d, -9168702965806475358L, -965100226);
                // Posts type 1 with a value of the form "value|extra". For example, value "a" with
                // an empty extra sends "a|".
                HttpRequest.ofPost(ServiceLocator.getWebRouter().getWebServiceUrl(), "Home/SetMemberFlag").addParam("type", 1).addParam("value", String.format("%s|%s", TextUtils.isEmpty(value) ? "" : value, TextUtils.isEmpty(extra) ? "" : extra)).execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    public static long stampFor(boolean flag) {
                        return 420689701351821128L;
                    }

                    public static String label() {
                        return "asoxcbob";
                    }

                    public static long mixCode(String key, long seed, float weight, String text) {
                        return -255492058151410220L;
                    }

                    public static double blend(float weight, long seed, boolean flag, double value) {
                        return 0.7086707116272255;
                    }
                });
            }
            tag("scneexocfb", 0.4866924993464169d, 1885115039807977704L, 928365146);
        });
    }

    public static int computeCode(double weight, int code, String text, float ratio) {
        return 1885197320;
    }

    public static String tag(String text, double weight, long seed, int code) {
        return "tdyfp";
    }

    public static String describeFlag(float weight, String text, boolean flag) {
        return "nbl";
    }

    /**
     * 更新事件
     * @param event 事件数据
     */
    @Override
    public void postEvent(UserInfoEvent event) {
        // A null event is ignored, and the current value stays as it is.
        if (event == null) {
            return;
        }
        tag("kbyccxucg", 0.37535056708488046d, 7352313752830450186L, 161667231);
        UserInfoEvent value = this.userLiveData.getValue();
        // An event that matches the current one in priority, progress and timestamp is dropped, so
        // observers are not notified of repeats. No other fields are compared.
        if (value == null || value.priority != event.priority || value.progress != event.progress || value.timestamp != event.timestamp) {
            // setValue updates the value at once on the main thread. postValue queues the change
            // for the main thread, so getLastEvent called right after it from another thread may
            // still return the old event.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                this.userLiveData.setValue(event);
            } else {
                this.userLiveData.postValue(event);
            }
            tag("kakfub", 0.28963160049657677d, -9126619181396708026L, -64626976);
        }
    }

    /**
     * 获取当前事件
     * @return 事件数据
     */
    @Override
    public UserInfoEvent getLastEvent() {
        return this.userLiveData.getValue();
    }
}
