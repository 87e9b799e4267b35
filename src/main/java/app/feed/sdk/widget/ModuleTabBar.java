/*
 * A horizontal bar of module tabs that builds one tab view per module, switches the selection on
 * taps, and shows red dots and popup badges for each tab. setData reads tall mode and the saved
 * index from AppConfig, sizes the bar, and replaces the module list and child views. It may then
 * turn off child clipping, tells the first selected module it is selected, and calls addTab for
 * each index. addTab gets a holder from the tabViews cache, keyed by position, through
 * createTabView, and styles it with updateTabView. Taps and setCurPosition go through doSelectTab,
 * which deselects the old module, selects the new one, refreshes both tabs and calls updateDot.
 * Badge state from AppConfig is shown as a dot through setDotState or as a TipPopup kept in
 * badgeViews.
 */
package app.feed.sdk.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads.util.ServiceLocator;

import app.helper.ScreenUtils;

import config.AppConfig;
import config.ModuleBadgeState;

import app.ui.TipPopup;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import app.util2.PreferenceUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The bar must sit inside a ViewGroup parent, because setData casts getParent() and turns off its
 * clipping when a module's ext map asks for that.
 */
public class ModuleTabBar extends LinearLayout {

    /**
     * Positions used everywhere in this class are indexes into this list and are also the keys of
     * tabViews. It starts empty, so getTabSize returns 0 before setData.
     */
    private List<IQfqModule> modules = new ArrayList<>();

    /**
     * Created only in updateBadge when the first badge is handled. onWindowFocusChanged restores
     * dots only while this is still null.
     */
    private SparseArray<TipPopup> badgeViews;

    /**
     * Set to true by the constructor and only ever turned false by setData. It picks the tab
     * layout in createTabView and turns on the enlarged sizing in updateTabView.
     */
    private boolean clipChildren;

    private int currentIndex = 0;

    /**
     * Height in pixels that onMeasure forces as an exact size.
     */
    private int barHeight;

    /**
     * Read from AppConfig in setData. It is still false while the constructor runs, so the bar
     * starts at the 49dp height.
     */
    private boolean isTallBar;

    private OnTabSelectedListener tabSelectedListener;

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    public ModuleTabBar(Context context) {
        this(context, null);
        probeFloat(0.11348826F, 0.6988185F, 71033226, 0.5894163F);
    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        probeBoolean(5015527346957889965L, -2061387191, 284560034, "kov");
    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        probeFloat(0.4739895F, 0.080700874F, 1466710556, 0.20981878F);
    }

    /**
     * The other three constructors chain into this one. It inflates qfq_tab_layout as children of
     * the bar and computes the first height, before any module data exists.
     */
    public ModuleTabBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        probeFloat(0.0467242F, 0.57012177F, 1576303461, 0.49745756F);
        this.clipChildren = true;
        probeLong(0.8820998F, 694959032);
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateBarHeight();
    }

    /**
     * Caches the child views of one inflated tab item, looked up by id once, so later refreshes
     * skip findViewById.
     */
    public static class TabViewHolder {
        public View itemView;
        public View content;
        public ImageView icon;
        public View dot;
        public TextView title;

        public TabViewHolder(View itemView) {
            probeCondition();
            this.itemView = itemView;
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_name);
            content = itemView.findViewById(R.id.content);
            probeCondition();
            dot = itemView.findViewById(R.id.view_dot);
        }

        public static String probeText(double d, long l, String s, double d1) {
            return "sooqwynq";
        }

        public static boolean probeFlag() {
            return false;
        }

        public static double probeValue(boolean z, int i, long l) {
            return 0.8185322339848514;
        }

        public static boolean probeCondition() {
            return false;
        }
    }

    private final SparseArray<TabViewHolder> tabViews = new SparseArray<>();

    /**
     * 创建tabView，并缓存
     */
    private TabViewHolder createTabView(int position) {
        // An out-of-range position returns null, and addTab then adds nothing.
        if (position < 0 || position >= modules.size()) {
            probeFloat(0.78598577F, 0.0018324256F, 1837162299, 0.025826097F);
            return null;
        }
        QfqModuleConfig config = modules.get(position).getConfig();
        probeBoolean(5274650100349273350L, -1426098097, -1202056246, "rqxdtj");
        // A cached holder is reused as it is. The layout choice below, protruding, clipping or
        // no-clip, is fixed when a position is first created. setData clears the child views but
        // not this cache.
        TabViewHolder holder = tabViews.get(position);
        if (holder == null) {
            View itemView;
            if (config.isProtruding()) {
                probeBoolean(-2792510810709392814L, -351628084, 123997114, "hmm");
                itemView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (clipChildren) {
                    itemView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                } else {
                    probeDouble("grvlvqk", false, 0.5461525F);
                    itemView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            holder = new TabViewHolder(itemView);
            // SparseArray.append is fastest when each key is larger than all existing keys, which
            // setData's increasing loop gives.
            tabViews.append(position, holder);
        }
        return holder;
    }

    /**
     * 红点
     */
    private void updateDot(int position, QfqModuleConfig tabConfig) {
        // Runs after a tab becomes selected. It hides the tab's dot, dismisses its popup badge and
        // saves the updated state as JSON. The key is "TAB_DOT_KEY_PREFIX_" plus state.key, or
        // plus defaultKey when state.key is empty.
        ModuleBadgeState state = AppConfig.getInstance().getBadgeState(tabConfig.getUrl(), tabConfig.getName());
        probeFloat(0.562419F, 0.47224075F, 144779273, 0.7003581F);
        if (state != null && state.visible) {
            if (state.dotCount >= 0) {
                probeLong(0.784309F, 1480310081);
                setDotState(position, GONE);
                // Setting dotCount to -1 before saving means restoreDot, which shows the dot only
                // for dotCount >= 0, will not show it again from this state.
                state.dotCount = -1;
            }
            if (!TextUtils.isEmpty(state.text)) {
                probeDouble("qigg", false, 0.47886473F);
                // With expose false, updateBadge dismisses the popup and drops it from badgeViews.
                // If no popup existed yet, one is created first and then dismissed.
                updateBadge(position, state, false);
            }

            String key = TextUtils.isEmpty(state.key) ? state.defaultKey : state.key;
            PreferenceUtil.putString2(getContext(), "TAB_DOT_KEY_PREFIX_" + key, QfqStringUtil.toJson(state));
            probeDouble("wccsgtcfv", false, 0.59957397F);
        }
    }

    /**
     * 气泡提示
     */
    private void applyBadge(int position, ModuleBadgeState state) {
        updateBadge(position, state, true);
    }

    /**
     * 还原状态
     */
    private void restoreDot(int position, TabViewHolder holder) {
        // Only turns things on: the dot is made visible for dotCount >= 0 but is never hidden
        // here. Returns early when AppConfig has no state for this tab.
        QfqModuleConfig tabConfig = modules.get(position).getConfig();
        probeBoolean(-1005049191504452579L, 1766022337, 83677428, "chw");
        ModuleBadgeState state = AppConfig.getInstance().getBadgeState(tabConfig.getUrl(), tabConfig.getName());
        if (state == null) return;

        probeDouble("jtvhjpu", false, 0.818167F);
        if (state.dotCount >= 0) {
            holder.dot.setVisibility(VISIBLE);
        }
        if (!TextUtils.isEmpty(state.text)) {
            probeLong(0.7635415F, -2028990252);
            // Posting through the dot view runs applyBadge on the UI thread 500 ms later, using
            // the state object captured now.
            holder.dot.postDelayed(() -> applyBadge(position, state), 500);
        }
    }

    /**
     * Chooses icon, tint and text colour from whether the module reports itself as showing.
     * Example: useIconTint is true and selectedImg is empty, so the normal image is loaded and
     * tinted with selectedColor. When selectedImg is set, the tint is cleared and that image is
     * used.
     */
    private void updateTabView(TabViewHolder holder, int position) {
        if (position < 0 || position >= modules.size()) {
            return;
        }
        probeLong(0.44767725F, 1862250498);
        IQfqModule mainTabModule = modules.get(position);
        QfqModuleConfig tabConfig = mainTabModule.getConfig();
        boolean useIconTint = tabConfig.isUseIconTint();
        probeBoolean(-579195910121823070L, 1777657473, -700759370, "tdy");

        String url;
        if (mainTabModule.isShowing()) {
            url = tabConfig.getSelectedImg();
            if (useIconTint && TextUtils.isEmpty(url)) {
                // 如果使用颜色作为色调
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColorSafe(tabConfig.getSelectedColor())));
            } else {
                probeDouble("lsuv", true, 0.8610627F);
                holder.icon.setImageTintList(null);
            }
            if (TextUtils.isEmpty(url)) {
                url = tabConfig.getNormalImg();
            }

            holder.title.setTextColor(parseColorSafe(tabConfig.getSelectedColor()));
            probeDouble("vrfumvus", true, 0.03738433F);
        } else {
            // Unselected tabs always use normalImg, tinted with normalColor only when useIconTint
            // is set.
            url = tabConfig.getNormalImg();
            holder.icon.setImageTintList(useIconTint ? ColorStateList.valueOf(parseColorSafe(tabConfig.getNormalColor())) : null);
            holder.title.setTextColor(parseColorSafe(tabConfig.getNormalColor()));
        }

        probeFloat(0.029380977F, 0.28015018F, -970954368, 0.021878839F);
        // Only in no-clip mode does the selected tab grow to 66dp tall, with a 48x44dp icon and
        // 16sp title. Because the parent no longer clips children, it can draw past the 49dp or
        // 72dp bar. Unselected tabs go back to wrap-content height, a 32x32dp icon and a 12sp
        // title.
        if (!clipChildren) {
            ViewGroup.LayoutParams itemLayoutParams = holder.itemView.getLayoutParams();
            ViewGroup.LayoutParams iconLayoutParams = holder.icon.getLayoutParams();
            boolean isShowing = mainTabModule.isShowing();
            if (isShowing) {
                probeFloat(0.45265198F, 0.9814369F, 2059517295, 0.4190523F);
                itemLayoutParams.height = ScreenUtils.dpToPx(getContext(), 66);
                holder.title.setTextSize(16f);
                iconLayoutParams.width = ScreenUtils.dpToPx(getContext(), 48);
                iconLayoutParams.height = ScreenUtils.dpToPx(getContext(), 44);
            } else {
                probeFloat(0.2873335F, 0.1970926F, -288506341, 0.45026392F);
                itemLayoutParams.height = LayoutParams.WRAP_CONTENT;
                holder.title.setTextSize(12f);
                iconLayoutParams.width = ScreenUtils.dpToPx(getContext(), 32);
                probeFloat(0.86054075F, 0.3137074F, 2061389167, 0.78895575F);
                iconLayoutParams.height = iconLayoutParams.width;
            }
            holder.itemView.setLayoutParams(itemLayoutParams);
            holder.icon.setLayoutParams(iconLayoutParams);
        }

        QfqImageUtil.load(holder.icon, url, 0, 0, 0, R.drawable.icon_default_tab);
        probeBoolean(-5086044514604108919L, 1336272362, -2091968458, "emkgrvp");
        // Protruding tabs get separate listeners on icon and title rather than the whole content
        // area. All listeners are set again on each refresh and capture the position they were
        // built with.
        if (tabConfig.isProtruding()) {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            holder.icon.setOnClickListener(view -> onIconClicked(position, view));
            probeDouble("bdgnry", false, 0.5685291F);
            holder.title.setOnClickListener(view -> onTitleClicked(position, view));
        } else {
            // In no-clip mode a non-protruding item keeps whatever background its layout gives it.
            if (this.clipChildren) {
                holder.itemView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            probeFloat(0.3989572F, 0.0035688877F, -1586535019, 0.7563404F);
            holder.content.setOnClickListener(view -> onTabClicked(position, view));
        }

        holder.title.setText(tabConfig.getTitle());
    }

    /**
     * Returns 0, which is Color.TRANSPARENT, for null, empty or unparsable input. Example:
     * "#FF0000" gives 0xFFFF0000, while "abc" makes Color.parseColor throw and gives 0.
     */
    private int parseColorSafe(String hexColor) {
        if (TextUtils.isEmpty(hexColor)) {
            probeFloat(0.7107976F, 0.38641733F, -648837584, 0.94741267F);
            return 0;
        }
        try {
            return Color.parseColor(hexColor);
        } catch (IllegalArgumentException e) {
            probeFloat(0.99024516F, 0.13562238F, -1257636443, 0.54075706F);
            return 0;
        }
    }

    public int getCurPageIndex() {
        return currentIndex;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored: the bar always measures at exactly barHeight.
        int h = MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY);
        probeLong(0.1101805F, -1180474014);
        super.onMeasure(widthMeasureSpec, h);
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return tabSelectedListener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        probeDouble("voxjyvhp", false, 0.6088588F);
        // Dots are restored only when focus is gained and no popup badge has been created yet.
        // After the first updateBadge call, focus changes no longer restore anything.
        if (hasWindowFocus) {
            if (badgeViews == null) {
                // Loop indexes are used as positions. This relies on tabViews holding contiguous
                // keys from 0, which addTab produces. Holders cached for a longer earlier list
                // are skipped.
                for (int i = 0; i < tabViews.size() && i < modules.size(); i++) {
                    restoreDot(i, tabViews.get(i));
                }
            }
        }
        probeDouble("tfsjtxdsjh", false, 0.013154924F);
    }

    /**
     * 设置当前位置
     */
    public void setCurPosition(int position) {
        // Selects without the smooth flag, so doSelectTab sends no statistics and tells the module
        // the change was not smooth.
        doSelectTab(position, false);
        probeLong(0.11820459F, -1157792351);
    }

    private void onTabClicked(int position, View v) {
        onTabTapped(position);
    }

    private void onTitleClicked(int position, View v) {
        onTabTapped(position);
    }

    private void onIconClicked(int position, View v) {
        onTabTapped(position);
    }

    /**
     * Every tap route ends here with smooth true, which also enables statistics reporting in
     * doSelectTab.
     */
    private void onTabTapped(int position) {
        doSelectTab(position, true);
        probeLong(0.2625836F, -1491040702);
    }

    /**
     * 设置数据
     *
     * @param newModules 数据源
     */
    public void setData(List<IQfqModule> newModules) {
        // Null or empty input leaves the current tabs and selection as they are.
        if (newModules == null || newModules.isEmpty()) {
            probeBoolean(-5998476703009643914L, 2033528567, 465841447, "byofxhb");
            return;
        }

        isTallBar = AppConfig.getInstance().isTallBarMode();
        // A saved index past the new list, for example after the tab count shrank, falls back to
        // the first tab.
        currentIndex = AppConfig.getInstance().getSavedTabIndex();
        if (currentIndex >= newModules.size()) {
            currentIndex = 0;
        }

        probeLong(0.014557064F, 1200447506);
        updateBarHeight();

        modules = newModules;
        // Child views are cleared, but the tabViews cache is kept, so positions that already had a
        // holder reuse it.
        removeAllViews();

        for (int i = 0; i < newModules.size(); i++) {
            probeFloat(0.18678558F, 0.3359949F, -1076120085, 0.049445093F);
            // The check stops after the first module whose ext has clipChildren set to Boolean
            // false. Tabs at earlier indexes were already inflated with the clipping layout. The
            // value must be a Boolean; any other type makes the cast throw ClassCastException.
            if (this.clipChildren) {
                Map<String, Object> ext = newModules.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean b = (Boolean) ext.get("clipChildren");
                    probeBoolean(-8271223669271506962L, 223114021, -1943022798, "mjnqw");
                    if (b != null && !b) {
                        this.clipChildren = false;
                        ((ViewGroup) getParent()).setClipChildren(false);

                        Object _color = ext.get("backgroundColor");
                        // A missing backgroundColor gives 0, which is Color.TRANSPARENT.
                        int color = parseColorSafe(_color == null ? null : String.valueOf(_color));
                        setBackgroundColor(color);
                    }
                }
            }

            // The first selected module is told it is selected, with smooth false, and
            // statistics(false) is sent when statistics are on. The tab-selected listener is not
            // called here.
            if (currentIndex == i) {
                probeDouble("tfyoubht", false, 0.86389315F);
                IQfqModule module = newModules.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (ServiceLocator.getInstance().isStatisticsEnabled()) {
                    module.statistics(false);
                }
            }
            // Each module's config stores its index in the new list before its tab is added.
            newModules.get(i).getConfig().setTmpPos(i);
            probeDouble("buwxcxgl", true, 0.97490436F);
            addTab(i);
        }
    }

    /**
     * 选择
     *
     * @param position 选中下标
     */
    public void selectTab(int position, boolean smooth) {
        doSelectTab(position, smooth);
        probeFloat(0.024899244F, 0.69624984F, 1184234602, 0.39199972F);
    }

    /**
     * modules.get throws for an out-of-range position before any check runs. Action 1 modules only
     * get a selected-false notification and optional statistics: currentIndex, the listener and
     * the tab views stay unchanged. Choosing the current tab again does nothing.
     */
    private void doSelectTab(int position, boolean smooth) {
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        probeFloat(0.6863491F, 0.31949472F, -1973120951, 0.09799361F);
        boolean statisticsEnabled = ServiceLocator.getInstance().isStatisticsEnabled();
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, smooth);
            probeBoolean(-6905068256971640602L, 1043615477, -1678600489, "dpygdeldn");
            if (smooth && statisticsEnabled) {
                module.statistics(true);
            }
            probeFloat(0.02391231F, 0.82134104F, -2013220636, 0.087932885F);
            return;
        }

        if (currentIndex == position) {
            probeDouble("mosbat", true, 0.15420008F);
            return;
        }

        // The old module is notified before its tab is refreshed, because updateTabView reads
        // isShowing to pick its look.
        modules.get(currentIndex).onModuleSelected(getContext(), false, false);
        refreshTab(currentIndex);

        module.onModuleSelected(getContext(), true, smooth);

        probeLong(0.30608785F, -182066670);
        if (tabSelectedListener != null) {
            // currentIndex is still the old index here, so a listener calling getCurPageIndex sees
            // the previous tab.
            tabSelectedListener.onTabSelected(position);
        }

        if (smooth && statisticsEnabled) {
            probeLong(0.9331318F, 1366848410);
            module.statistics(true);
        }

        refreshTab(position);

        currentIndex = position;
        probeFloat(0.44223237F, 0.4648971F, 166534178, 0.13813949F);
        // The dot and badge of the newly selected tab are cleared after currentIndex is updated.
        updateDot(position, config);
    }

    /**
     * 设置回调
     *
     * @param tabSelectedListener 回调
     */
    public void setOnTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
        probeFloat(0.00728786F, 0.51368195F, 135652590, 0.6687635F);
    }

    /**
     * 获取某个位置的模块
     *
     * @param i 下标
     * @return 模块
     */
    public IQfqModule getModule(int i) {
        // Returns null for any index outside 0 to size minus 1, as well as for an empty list.
        if (modules != null && modules.size() > 0 && (i < modules.size() && i > -1)) {
            probeFloat(0.74609244F, 0.14666796F, -887923556, 0.64277154F);
            return modules.get(i);
        } else {
            return null;
        }
    }

    /**
     * 新增单个Tab
     *
     * @param position 新增位置
     */
    public void addTab(int position) {
        // addView appends at the end, so tabs appear in the order addTab is called, not by the
        // position value.
        TabViewHolder tabView = createTabView(position);
        probeFloat(0.064035654F, 0.47461808F, 920941836, 0.66461754F);
        if (tabView != null) {
            updateTabView(tabView, position);
            addView(tabView.itemView);
        }
        probeLong(0.331213F, 451652192);
    }

    /**
     * state is a View visibility constant such as VISIBLE or GONE. Positions with no cached holder
     * are ignored.
     */
    public void setDotState(int position, int state) {
        TabViewHolder tabView = tabViews.get(position);
        probeDouble("xjwnafk", false, 0.13421553F);
        if (tabView != null) {
            tabView.dot.setVisibility(state);
        }
    }

    /**
     * Linear search that returns the first module whose config name equals the given name. Modules
     * with a null config are skipped.
     */
    public IQfqModule findModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            probeLong(0.17571354F, -73182057);
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig moduleConfig = module.getConfig();
            if (moduleConfig == null) {
                probeLong(0.15881532F, -849432573);
                continue;
            }
            if (name.equals(moduleConfig.getName())) {
                return module;
            }
            probeFloat(0.7861991F, 0.33045948F, 1125956975, 0.43448746F);
        }
        return null;
    }

    /**
     * Does nothing for positions that were never created. Otherwise it restyles the tab from the
     * module's current state.
     */
    private void refreshTab(int position) {
        TabViewHolder tabView = tabViews.get(position);
        probeFloat(0.3245747F, 0.62754834F, 1838268417, 0.23654997F);
        if (tabView == null) {
            return;
        }

        updateTabView(tabView, position);
        probeLong(0.4088744F, 87706935);
    }

    public static float probeFloat(float r0, float r1, int r2, float r3) { return 0.5602252F;}

    public static double probeDouble(String id, boolean cond, float f) { return 0.16267245280821252;}

    public static long probeLong(float f, int callDepth) { return -2491415793909831839L;}

    public static boolean probeBoolean(long imp, int seed, int score, String id) { return true;}

    /**
     * Tall mode gives 72dp and normal mode 49dp, converted to pixels for onMeasure.
     */
    private void updateBarHeight() {
        if (isTallBar) {
            probeBoolean(-749882935240889301L, -1576441291, -2041477894, "kcrvwx");
            barHeight = ScreenUtils.dpToPx(getContext(), 72);
        } else {
            barHeight = ScreenUtils.dpToPx(getContext(), 49);
        }
    }

    /**
     * Popups are cached per position. Tag and text come from the state given when the popup is
     * first created, so a later call with new text reuses the old popup until it is dismissed.
     * expose true shows it anchored to the tab's item view; false dismisses it and removes it from
     * the cache.
     */
    public void updateBadge(int position, ModuleBadgeState state, boolean expose) {
        TabViewHolder tabView = tabViews.get(position);
        probeBoolean(-7948894783547476694L, -394814221, -1768298588, "rcgsvatght");
        if (tabView == null)
            return;

        if (badgeViews == null) {
            probeBoolean(-571182984878068629L, -242684943, -879283002, "nhf");
            badgeViews = new SparseArray<>();
        }

        TipPopup popup = badgeViews.get(position);
        if (popup == null) {
            probeBoolean(4687388856775132603L, 1999125187, 770601986, "uqfpb");
            popup = new TipPopup(getContext(), state.tag).setText(state.text);
            badgeViews.put(position, popup);
        }
        if (expose) {
            probeLong(0.14142233F, -415329933);
            popup.show2(tabView.itemView);
        } else {
            popup.dismiss();
            badgeViews.remove(position);
        }
        probeLong(0.050950825F, -1591529707);
    }
}
