/*
 * Sets up a settings screen. On view creation it builds five fixed setting rows and shows them in
 * a RecyclerView through an inline adapter, then loads the launcher icon into the logo view. Each
 * row's behaviour is chosen by its key string. The version row checks for updates on the first tap
 * of a burst and opens a debug web page on the seventh quick tap. The other rows open the privacy,
 * agreement or feedback pages or the permission screen. The logo keeps its own separate tap
 * counter that starts DebugToggler.
 */
package app.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.app.debug.DebugToggler;
import lib.core.home.permission.PermissionActivity;

import java.util.ArrayList;

import ui.holder.ItemViewHolder;

import app.home.SettingItem;

import app.ui.fragment.BaseFragment;

import app.helper.WebPageNavigator;

import cn.talrolor.promotion.R;

import update.VersionChecker;

import vch.qqf.common.utils.QfqFunctionUtil;
import app.helper.ResourceUtil;
import app.util2.AppUtils;

public class SettingsFragment extends BaseFragment {
    /**
     * Built in initItems and read by the adapter by position, so it must not change without
     * notifying the adapter.
     */
    private ArrayList<SettingItem> items;
    /**
     * Counts taps in the current burst on the version row.
     */
    private int tapCount;
    /**
     * Starts at 0, so the first tap always begins a new burst.
     */
    private long lastTapTime;


    /**
     * Looks up recyclerView through findViewById, so it is called from onCreateView once the
     * layout exists.
     */
    private void initItems() {
        items = new ArrayList<>();
        // Only this row has more-text; for version name "1.2.0" it shows "V1.2.0", and the other
        // rows pass "".
        items.add(new SettingItem("当前版本", "version", R.drawable.user_coin_version, "V" + AppUtils.getAppVersionName(getActivity())));
        items.add(new SettingItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new SettingItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new SettingItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        items.add(new SettingItem("意见反馈", "feedback", R.drawable.user_coin_feedback, ""));

        RecyclerView rv = (RecyclerView) findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(new RecyclerView.Adapter<ItemViewHolder>() {

            @NonNull
            @Override
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView attaches row views itself.
                return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
                SettingItem item = items.get(position);

                holder.setTextWithIcon(item.title, item.iconRes);
                // Empty more-text shows the moreIv arrow with a blank moreTv; non-empty text hides
                // the arrow and shows the text.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.moreText) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.moreText) ? "" : item.moreText);
                if ("version".equals(item.key)) {
                    // Seven taps within 800 ms of each other open the debug page
                    holder.itemView.setOnClickListener(v -> {
                        // A tap more than 800 ms after the previous one sets the count to 1 and
                        // runs the update check. After a seventh tap the count returns to 0, so
                        // one further quick tap counts as 1 without an update check.
                        if (System.currentTimeMillis() - lastTapTime > 800) {
                            tapCount = 1;
                            VersionChecker.getInstance().checkUpdate(getActivity(), true);
                        } else {
                            tapCount++;
                            if (tapCount == 7) {
                                tapCount = 0;
                                WebPageNavigator.openDebugPage(getActivity());
                            }
                        }
                        // Updated on every tap, so the 800 ms gap is measured from the previous
                        // tap, not from the first.
                        lastTapTime = System.currentTimeMillis();
                    });
                } else {
                    // A key with no matching case does nothing when tapped.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        switch (item.key) {
                            case "privacy": {
                                WebPageNavigator.openPrivacyProtocol(getActivity());
                                break;
                            }
                            case "agreement":
                                WebPageNavigator.openProtocol(getActivity());
                                break;
                            case "feedback":
                                WebPageNavigator.openFeedback(getActivity());
                                break;
                            case "permission":
                                startActivity(new Intent(getContext(), PermissionActivity.class));
                                break;
                        }
                    });
                }

            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    /**
     * Attaches an empty argument bundle.
     */
    public static SettingsFragment newInstance() {
        Bundle args = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Kept apart from the version row's fields so that bursts on the logo and the row do not mix.
     */
    private long lastClickTime;
    private int clickCount;

    // Seven logo taps within 800 ms of each other start the debug toggler
    private void onLogoClick(View view) {
        // Unlike the version row, a first tap here only starts the count.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                clickCount = 0;

                DebugToggler.start(getActivity());
            }
        }
        lastClickTime = System.currentTimeMillis();
    }

    @Override
    public int getContentLayoutId() {
        // This layout must contain recyclerView and iv_logo, which this class looks up by ID.
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initItems();

        ImageView logoIv = (ImageView) findViewById(R.id.iv_logo);
        // The icon is resolved by the mipmap name "ic_launcher" at run time through ResourceUtil.
        logoIv.setImageResource(ResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        logoIv.setOnClickListener(v -> onLogoClick(v));
    }
}
