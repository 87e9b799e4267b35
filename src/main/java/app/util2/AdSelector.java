/*
 * Resolves which network and ad unit id to request for a placement code and ad type, using the ad
 * config held by AdSdkInitializer. pickAd is the main entry: an optional backup override, then the
 * placement's union ids or a weighted network draw, then root union platforms, then the per-type
 * priority config. chooseAd and getUnitedAd resolve a named channel or the csj_un id directly. A
 * network is chosen either from a fixed ordered list advanced by a persisted counter or by a
 * random draw weighted by config. Comma-separated id lists are indexed by a separate persisted
 * counter per channel and type, and reward and fullscreen counts are kept in the default MMKV
 * instance.
 */
package app.util2;

import com.tencent.mmkv.MMKV;

import app.init.AdSdkInitializer;
import com.sdk.ad.core.model.AdConfigData;
import com.sdk.ad.core.model.AdSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * 广告平台选择器。
 *
 * <p>负责根据广告位配置和优先级配置，从多个广告平台中选择广告。</p>
 *
 * <p>选择流程：</p>
 * <ol>
 *     <li>支持 newPriority（固定顺序数组，按计数器顺序选择）</li>
 *     <li>支持按权重（priority2020 配置各平台权重，按权重比例随机选择平台）</li>
 *     <li>选中平台后，从广告位配置中查找该平台该类型（带逗号列表则按计数器选）</li>
 *     <li>可从 csj/ks/gdt 中随机选出另一个已配置的渠道</li>
 * </ol>
 */
public class AdSelector {
    // ── 广告类型常量 ───────────────────────────────────────────────
    private static final int TYPE_FEED = 0;
    /**
     * These codes are the adType values callers pass. They select the config field in every
     * per-type switch and are appended to counter keys, so reward (4) on csj reads the key
     * opr_csj4.
     */
    private static final int TYPE_SPLASH = 1;
    private static final int TYPE_BANNER = 2;
    private static final int TYPE_INTERACTION = 3;
    private static final int TYPE_REWARD = 4;
    private static final int TYPE_FULLSCREEN = 5;
    private static final int TYPE_INTERACTION_FULL = 7;

    // ── 联盟模块 code ──────────────────────────────────────────────
    private static final String POS_UN = "top_un";      // 统一联盟
    /**
     * These strings are also the channel name stored in specs built by buildUnAd, and the channel
     * that getFallbackAd searches for in the platform list.
     */
    private static final String POS_CSJ_UN = "csj_un";  // 穿山甲联盟

    // =====================================================================
    //  chooseAd —— 为指定广告位和渠道选择广告
    // =====================================================================

    /**
     * 从广告配置中为指定位置选择广告 ID。
     *
     * <p>优先级顺序：</p>
     * <ol>
     *     <li>查找广告位模块（config.position），取该渠道的广告 ID</li>
     *     <li>未找到广告位时，从平台配置（config.platform）中取该渠道的广告 ID</li>
     * </ol>
     *
     * @param position     广告位 code
     * @param channelName  渠道名称（如 "csj"）
     * @param adType       广告类型（TYPE_FEED / TYPE_REWARD 等）
     * @return 选中的广告，未找到返回 null
     */
    public static AdSpec chooseAd(String position, String channelName, int adType) {
        // Without a loaded config nothing can be resolved, so null is returned before any lookup.
        if (AdSdkInitializer.getInstance().getAdConfig() == null) return null;
        // A matching placement takes precedence. If the placement exists but has no id for this
        // channel, the result is null and the platform list is not consulted.
        AdConfigData.PositionBean positionBean = findPositionBean(AdSdkInitializer.getInstance().getAdConfig().getPosition(), position);
        if (positionBean != null) {
            return buildAdForChannel(positionBean, channelName, adType);
        }
        // Only placement codes absent from the config fall through to the root platform entry for
        // the channel.
        return buildFromPlatform(channelName, adType);
    }

    /**
     * 从广告位模块直接构建指定渠道的广告。
     *
     * <p>逗号分隔值按操作计数器取值，超出范围时取最后一个。</p>
     */
    private static AdSpec buildAdForChannel(AdConfigData.PositionBean positionBean,
                                            String channelName, int adType) {
        String id = null;
        int renderType = 0;
        // Each known channel reads its own id string and render type. An unrecognised channel name
        // leaves id null, so the method returns null.
        if (channelName.equals("csj")) {
            id = pickCommaValue(channelName, positionBean.getCsj(), adType);
            renderType = positionBean.getCsjRenderType();
        } else if (channelName.equals("gdt")) {
            id = pickCommaValue(channelName, positionBean.getGdt(), adType);
            renderType = positionBean.getGdtRenderType();
        } else if (channelName.equals("dk")) {
            id = pickCommaValue(channelName, positionBean.getDk(), adType);
            // The placement has no render type field for dk, so it is fixed at 0.
            renderType = 0;
        } else if (channelName.equals("official")) {
            id = pickCommaValue(channelName, positionBean.getOfficial(), adType);
            renderType = positionBean.getOfficialRenderType();
        } else if (channelName.equals("ks")) {
            id = pickCommaValue(channelName, positionBean.getKs(), adType);
            renderType = positionBean.getKsRenderType();
        } else if (channelName.equals("ow")) {
            id = pickCommaValue(channelName, positionBean.getOw(), adType);
            renderType = positionBean.getOwRenderType();
        }

        // A spec is built only when an id was found; board name, token and description are each
        // copied independently when non-empty.
        AdSpec adSpec = null;
        if (id != null) {
            adSpec = new AdSpec(id, channelName, renderType);
            if (!AppUtils.isNullOrEmpty(positionBean.getBoardName())) {
                adSpec.setAdModuleName(positionBean.getBoardName());
            }
            if (!AppUtils.isNullOrEmpty(positionBean.getBoardToken())) {
                adSpec.setAdModule(positionBean.getBoardToken());
            }
            if (!AppUtils.isNullOrEmpty(positionBean.getDesc())) {
                adSpec.setDesc(positionBean.getDesc());
            }
        }
        return adSpec;
    }

    // =====================================================================
    //  pickAd —— 根据广告位选广告
    // =====================================================================

    /**
     * 根据广告位配置选择广告。
     *
     * <p><b>优先级策略：</b></p>
     * <ol>
     *   <li>switchTo=1 时优先取备选渠道（backup）</li>
     *   <li>广告位模块：top_un / csj_un 联盟模块，否则按权重选择平台</li>
     *   <li>未配广告位时：根级 top_un / csj_un 联盟模块</li>
     *   <li>仍未命中时按类型优先级配置选择平台</li>
     * </ol>
     *
     * @param channelName  广告位 code
     * @param adType       广告类型（TYPE_FEED / TYPE_REWARD 等）
     * @return 选中的广告，未找到返回 null
     */
    public static AdSpec pickAd(String channelName, int adType) {
        AdConfigData.AdConfigModel config = AdSdkInitializer.getInstance().getAdConfig();
        if (config == null) {
            return null;
        }

        // ── 0. switchTo 强制切换（优先级最高）────────────────────────────────
        if (config.getSwitchTo() == 1) {
            AdSpec backupSpec = getBackupAd(adType);
            if (backupSpec != null) {
                backupSpec.setSource("switchTo");
                return backupSpec;
            }
            // 备选渠道未配置，继续走正常流程
        }

        // ── 1. 广告位模块（position 配置）─────────────────────────────────
        AdSpec result;
        // The placement is looked up again through the initializer rather than through the local
        // config reference.
        AdConfigData.PositionBean positionBean = findPositionBean(
                AdSdkInitializer.getInstance().getAdConfig().getPosition(), channelName);
        if (positionBean != null) {
            // 先尝试 top_un（统一联盟优先）
            if (isPositionEnabled(adType, POS_UN) && positionBean.getTop_unEnable() > 0) {
                result = buildUnAd(positionBean, POS_UN);
            } else if (isPositionEnabled(adType, POS_CSJ_UN) && positionBean.getCsj_unEnable() > 0) {
                // 再尝试 csj_un（穿山甲联盟）
                result = buildUnAd(positionBean, POS_CSJ_UN);
            } else {
                // 两者均未命中，按权重选择
                result = buildFromPriority(positionBean, adType);
            }
        } else {
            // ── 2. 根级联盟模块（已配置 top_un 时不再检查 csj_un）──────────────
            AdSpec unitedAd = null;
            // The root branch depends on whether a top_un enable object exists. When one does,
            // csj_un is never checked, even if top_un is disabled for this ad type.
            if (AdSdkInitializer.getInstance().getAdConfig() != null
                    && AdSdkInitializer.getInstance().getAdConfig().getTop_unEnable() != null) {
                if (isPositionEnabled(adType, POS_UN)
                        && isTypeEnabled(adType, AdSdkInitializer.getInstance().getAdConfig().getTop_unEnable())) {
                    unitedAd = getFallbackAd(adType, POS_UN);
                }
            } else if (AdSdkInitializer.getInstance().getAdConfig() != null
                    && AdSdkInitializer.getInstance().getAdConfig().getCsj_unEnable() != null
                    && isPositionEnabled(adType, POS_CSJ_UN)
                    && isTypeEnabled(adType, AdSdkInitializer.getInstance().getAdConfig().getCsj_unEnable())) {
                unitedAd = getFallbackAd(adType, POS_CSJ_UN);
            }

            // ── 3. 兜底：按类型优先级配置选择平台 ─────────────────────────
            result = unitedAd == null ? buildFromPriorityType(adType) : unitedAd;
        }
        return result;
    }

    /** 联盟模块是否可用于该广告类型（目前始终可用）。 */
    private static boolean isPositionEnabled(int adType, String position) {
        // Returns true for every input, so the union choice in pickAd is driven only by the enable
        // flags.
        return true;
    }

    // ── 权重选择 ─────────────────────────────────────────────

    /**
     * 构建权重表；所有平台权重均不大于 0 时，对权重不小于 0 的平台给默认权重 10。
     */
    private static HashMap<String, String> buildWeightMap(
            AdConfigData.PriorityBean priority) {
        HashMap<String, String> weight = new HashMap<>();

        // Example: csj 0, gdt -1 and the rest 0 gives every network except gdt weight 10. If all
        // are negative the map is empty and pickWeighted returns null. Once any weight is positive
        // only positive ones enter, so csj 3 with gdt 0 yields only csj.
        if (priority.getCsj() <= 0 && priority.getGdt() <= 0 && priority.getDk() <= 0
                && priority.getOfficial() <= 0 && priority.getTo() <= 0 && priority.getKs() <= 0
                && priority.getOw() <= 0) {
            // 所有平台权重均未配置正值，给默认值
            if (priority.getCsj() >= 0) weight.put("csj", "10");
            if (priority.getGdt() >= 0) weight.put("gdt", "10");
            if (priority.getDk() >= 0) weight.put("dk", "10");
            if (priority.getOfficial() >= 0) weight.put("official", "10");
            if (priority.getTo() >= 0) weight.put("to", "10");
            if (priority.getKs() >= 0) weight.put("ks", "10");
            if (priority.getOw() >= 0) weight.put("ow", "10");
        } else {
            if (priority.getCsj() > 0) weight.put("csj", priority.getCsj() + "");
            if (priority.getGdt() > 0) weight.put("gdt", priority.getGdt() + "");
            if (priority.getDk() > 0) weight.put("dk", priority.getDk() + "");
            if (priority.getOfficial() > 0) weight.put("official", priority.getOfficial() + "");
            if (priority.getTo() > 0) weight.put("to", priority.getTo() + "");
            if (priority.getKs() > 0) weight.put("ks", priority.getKs() + "");
            if (priority.getOw() > 0) weight.put("ow", priority.getOw() + "");
        }
        return weight;
    }

    /**
     * 按广告类型判断该 UnitedEnable 是否启用。
     */
    private static boolean isTypeEnabled(int adType, AdConfigData.UnitedEnable enable) {
        // Any adType without a case stays false.
        boolean enable2 = false;
        switch (adType) {
            case TYPE_FEED:        enable2 = enable.getFeedEnable() > 0; break;
            case TYPE_SPLASH:      enable2 = enable.getSplashEnable() > 0; break;
            case TYPE_BANNER:      enable2 = enable.getBannerEnable() > 0; break;
            case TYPE_INTERACTION: enable2 = enable.getInteractionEnable() > 0; break;
            case TYPE_INTERACTION_FULL: enable2 = enable.getInteractionfullEnable() > 0; break;
            case TYPE_REWARD:      enable2 = enable.getRewardEnable() > 0; break;
            case TYPE_FULLSCREEN:  enable2 = enable.getFullscreenEnable() > 0; break;
        }
        return enable2;
    }

    /** 读取某渠道某广告类型的操作计数。 */
    private static int readOprCount(String pos, int adType) {
        // An empty channel yields 0 without reading storage. The key joins channel and type with
        // no separator, so csj feed reads opr_csj0.
        if (AppUtils.isNullOrEmpty(pos)) return 0;
        String key = "opr_" + pos + adType;
        int val = AdCounterManager.decodeInt2(key);
        return val;
    }

    /** 按广告位的 priority2020 权重选择平台；未配置时按类型优先级配置选择。 */
    private static AdSpec buildFromPriority(AdConfigData.PositionBean positionBean, int adType) {
        AdSpec result = null;
        // Without a priority2020 block on the placement, the per-type priority list decides
        // instead.
        AdConfigData.PriorityBean priority = positionBean.getPriority2020();
        if (priority != null) {
            // The weighted draw picks a network name. The branches below take that network's id
            // string from the placement, split by the opr_ counter, and its render type.
            String word = pickWeighted(buildWeightMap(priority));
            String id = null;
            int style = 0;
            if (word != null) {
                if (word.equals("csj")) {
                    id = pickCommaValue(word, positionBean.getCsj(), adType);
                    style = positionBean.getCsjRenderType();
                } else if (word.equals("gdt")) {
                    id = pickCommaValue(word, positionBean.getGdt(), adType);
                    style = positionBean.getGdtRenderType();
                } else if (word.equals("official")) {
                    style = positionBean.getOfficialRenderType();
                    id = pickCommaValue(word, positionBean.getOfficial(), adType);
                } else if (word.equals("ks")) {
                    style = positionBean.getKsRenderType();
                    id = pickCommaValue(word, positionBean.getKs(), adType);
                } else if (word.equals("ow")) {
                    style = positionBean.getOwRenderType();
                    id = pickCommaValue(word, positionBean.getOw(), adType);
                }
            }

            // dk and to get no id lookup above, so they produce a spec with the channel set, a
            // null id and style 0, without consulting the platform list.
            if (word != null && (word.equals("dk") || word.equals("to"))) {
                result = new AdSpec(id, word, style);
            } else if (id == null) {
                // When the placement holds no id for the drawn network, or no network was drawn,
                // the root platform entry for that network is used.
                result = buildFromPlatform(word, adType);
            } else {
                result = new AdSpec(id, word, style);
            }
        } else {
            result = buildFromPriorityType(adType);
        }

        // Board token and description are copied only when the board name is also set, unlike
        // buildAdForChannel where each is copied independently.
        if (!AppUtils.isNullOrEmpty(positionBean.getBoardName()) && result != null) {
            if (!AppUtils.isNullOrEmpty(positionBean.getBoardName())) {
                result.setAdModuleName(positionBean.getBoardName());
            }
            if (!AppUtils.isNullOrEmpty(positionBean.getBoardToken())) {
                result.setAdModule(positionBean.getBoardToken());
            }
            if (!AppUtils.isNullOrEmpty(positionBean.getDesc())) {
                result.setDesc(positionBean.getDesc());
            }
        }
        return result;
    }

    /** 从平台配置构建 AdSpec。 */
    private static AdSpec buildFromPlatform(String word, int adType) {
        AdConfigData.PlatformBean platformBean = null;
        // Every caller in this class has already confirmed that the config is loaded before
        // reaching here.
        List<AdConfigData.PlatformBean> platformList = AdSdkInitializer.getInstance().getAdConfig().getPlatform();
        if (platformList != null && platformList.size() > 0) {
            for (AdConfigData.PlatformBean pb : platformList) {
                // The first platform whose channel equals word is used; a null word matches
                // nothing and the result is null.
                if (pb.getChannel().equals(word)) {
                    platformBean = pb;
                    break;
                }
            }
        }

        AdSpec result = null;
        if (platformBean != null) {
            // The id string for the type goes through pickCommaValue. If that string is empty, a
            // spec is still built with a null id. An adType without a case returns null.
            switch (adType) {
                case TYPE_FEED:
                    result = new AdSpec(pickCommaValue(word, platformBean.getFeed(), adType), word, platformBean.getFeedRenderType());
                    break;
                case TYPE_SPLASH:
                    result = new AdSpec(pickCommaValue(word, platformBean.getSplash(), adType), word, platformBean.getSplashRenderType());
                    break;
                case TYPE_BANNER:
                    result = new AdSpec(pickCommaValue(word, platformBean.getBanner(), adType), word, platformBean.getBannerRenderType());
                    break;
                case TYPE_INTERACTION:
                    result = new AdSpec(pickCommaValue(word, platformBean.getInteraction(), adType), word, platformBean.getInteractionRenderType());
                    break;
                case TYPE_INTERACTION_FULL:
                    result = new AdSpec(pickCommaValue(word, platformBean.getInteractionfull(), adType), word, platformBean.getInteractionfullRenderType());
                    break;
                case TYPE_REWARD:
                    result = new AdSpec(pickCommaValue(word, platformBean.getReward(), adType), word, platformBean.getRewardRenderType());
                    break;
                case TYPE_FULLSCREEN:
                    result = new AdSpec(pickCommaValue(word, platformBean.getFullscreen(), adType), word, platformBean.getFullscreenRenderType());
                    break;
            }
        }
        return result;
    }

    /** 新版优先级选择（固定顺序数组，按计数器依次取）。 */
    private static String pickNewPriority(AdConfigData.PriorityBean priority, String pos) {
        String word = null;
        // The counter stored under pos indexes the fixed list and is written back one higher, so
        // each call moves to the next entry. Example: list [2,3] with counter 0 returns csj and
        // stores 1, then gdt and stores 2; after that null is returned and the caller falls back
        // to the weighted draw. An unmapped code returns null but still advances the counter.
        if (priority.getNewPriority() != null && priority.getNewPriority().length > 0) {
            int size = priority.getNewPriority().length;
            int count = AdCounterManager.decodeInt2(pos);
            if (count < size) {
                word = typeToChannel(priority.getNewPriority()[count]);
                count++;
                AdCounterManager.encodeInt(pos, count);
            }
        }
        return word;
    }

    // =====================================================================
    //  getUnitedAd
    // =====================================================================

    /**
     * 为信息流广告位取穿山甲联盟广告。
     *
     * <p>仅 TYPE_FEED 生效；广告位存在且 type 为 0 时返回 csj_un 广告。</p>
     *
     * @param channelName  广告位 code
     * @param adType       广告类型（如 {@link #TYPE_FEED}）
     * @return 选中的广告，未找到返回 null
     */
    public static AdSpec getUnitedAd(String channelName, int adType) {
        // Only feed requests qualify; any other type returns null at once.
        if (adType != TYPE_FEED) return null;
        if (AdSdkInitializer.getInstance().getAdConfig() == null) return null;
        AdConfigData.PositionBean positionBean = findPositionBean(
                AdSdkInitializer.getInstance().getAdConfig().getPosition(), channelName);
        if (positionBean != null) {
            // 有广告位模块配置，返回穿山甲联盟广告位
            if (positionBean.getType() == 0) {
                // Only a placement whose type is 0 yields its csj_un id. A missing placement or
                // any other type gives null.
                return buildUnAd(positionBean, "csj_un");
            }
            return null;
        }
        return null;
    }

    // =====================================================================
    //  findPositionBean / findPriorityBean
    // =====================================================================

    /** 按广告位 code 查找 PositionBean。 */
    private static AdConfigData.PositionBean findPositionBean(java.util.List<AdConfigData.PositionBean> positionList, String position) {
        AdConfigData.PositionBean result = null;
        if (positionList != null && positionList.size() > 0) {
            for (AdConfigData.PositionBean pb : positionList) {
                // The first placement whose code equals the requested one wins, and later
                // duplicates are ignored.
                if (pb.getCode().equals(position)) {
                    result = pb;
                    break;
                }
            }
        }
        return result;
    }

    /** 按广告类型查找 PriorityBean。 */
    private static AdConfigData.PriorityBean findPriorityBean(java.util.List<AdConfigData.PriorityBean> priorityList, int adType) {
        AdConfigData.PriorityBean result = null;
        if (priorityList != null && priorityList.size() > 0) {
            for (AdConfigData.PriorityBean pb : priorityList) {
                // The first priority entry whose type equals adType wins; a missing list or no
                // match gives null.
                if (pb.getType() == adType) {
                    result = pb;
                    break;
                }
            }
        }
        return result;
    }

    // =====================================================================
    //  buildUnAd —— 构建统一/穿山甲联盟广告 AdSpec
    // =====================================================================

    /**
     * 构建统一/穿山甲联盟广告 AdSpec。
     *
     * <ul>
     *   <li>top_un → 取广告位的 top_un ID</li>
     *   <li>csj_un → 取广告位的 csj_un ID</li>
     * </ul>
     *
     * @param positionBean 广告位配置
     * @param position     联盟模块 code（{@link #POS_UN} 或 {@link #POS_CSJ_UN}）
     * @return 构建好的 AdSpec，未命中返回 null
     */
    public static AdSpec buildUnAd(AdConfigData.PositionBean positionBean, String position) {
        // The union code must be top_un or csj_un. Any other value leaves posId null and returns
        // null, as does an empty id on the placement.
        if (AppUtils.isNullOrEmpty(position)) return null;

        String posId = null;
        if (position.equals(POS_UN)) {
            posId = positionBean.getTop_un();
        } else if (position.equals(POS_CSJ_UN)) {
            posId = positionBean.getCsj_un();
        }

        AdSpec adSpec = null;
        if (!AppUtils.isNullOrEmpty(posId)) {
            // Union ids are used whole, with no comma splitting, with render type 0 and the union
            // code as the channel.
            adSpec = new AdSpec(posId, position, 0);
            if (!AppUtils.isNullOrEmpty(positionBean.getBoardName()))
                adSpec.setAdModuleName(positionBean.getBoardName());
            if (!AppUtils.isNullOrEmpty(positionBean.getBoardToken()))
                adSpec.setAdModule(positionBean.getBoardToken());
            if (!AppUtils.isNullOrEmpty(positionBean.getDesc()))
                adSpec.setDesc(positionBean.getDesc());
        }

        return adSpec;
    }

    // =====================================================================
    //  getFallbackAd / getBackupAd
    // =====================================================================

    /**
     * 从渠道名与给定值相同的平台配置中取该类型的广告 ID。
     *
     * @param adType    广告类型
     * @param fallbackChannel 渠道名（如 "top_un"）
     * @return AdSpec，未找到或 ID 为空返回 null
     */
    public static AdSpec getFallbackAd(int adType, String fallbackChannel) {
        AdConfigData.PlatformBean pb = null;
        // The first platform whose channel matches is used. Its id for the type is taken whole,
        // with no counter, and render type is fixed at 0.
        if (AdSdkInitializer.getInstance().getAdConfig() != null
                && AdSdkInitializer.getInstance().getAdConfig().getPlatform() != null
                && AdSdkInitializer.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigData.PlatformBean p : AdSdkInitializer.getInstance().getAdConfig().getPlatform()) {
                if (p.getChannel().equals(fallbackChannel)) {
                    pb = p;
                    break;
                }
            }
        }
        if (pb == null) return null;

        switch (adType) {
            case TYPE_FEED:
                // An empty id for the type gives null rather than a spec without an id.
                return AppUtils.isNullOrEmpty(pb.getFeed()) ? null : new AdSpec(pb.getFeed(), fallbackChannel, 0);
            case TYPE_SPLASH:
                return AppUtils.isNullOrEmpty(pb.getSplash()) ? null : new AdSpec(pb.getSplash(), fallbackChannel, 0);
            case TYPE_BANNER:
                return AppUtils.isNullOrEmpty(pb.getBanner()) ? null : new AdSpec(pb.getBanner(), fallbackChannel, 0);
            case TYPE_INTERACTION:
                return AppUtils.isNullOrEmpty(pb.getInteraction()) ? null : new AdSpec(pb.getInteraction(), fallbackChannel, 0);
            case TYPE_INTERACTION_FULL:
                return AppUtils.isNullOrEmpty(pb.getInteractionfull()) ? null : new AdSpec(pb.getInteractionfull(), fallbackChannel, 0);
            case TYPE_REWARD:
                return AppUtils.isNullOrEmpty(pb.getReward()) ? null : new AdSpec(pb.getReward(), fallbackChannel, 0);
            case TYPE_FULLSCREEN:
                return AppUtils.isNullOrEmpty(pb.getFullscreen()) ? null : new AdSpec(pb.getFullscreen(), fallbackChannel, 0);
        }
        return null;
    }

    /**
     * 获取备选渠道广告（从 backup 平台配置取，渠道记为 top_un）。
     *
     * @param adType 广告类型
     * @return 备选广告，未配置返回 null
     */
    public static AdSpec getBackupAd(int adType) {
        AdSpec result = null;

        // Only the first platform whose channel is backup is read. Its ids are split using the
        // counters stored under top_un, and the spec is labeled top_un; an unmapped type leaves
        // result null.
        AdConfigData.AdConfigModel config =
                AdSdkInitializer.getInstance().getAdConfig();
        if (config != null) {
            List<AdConfigData.PlatformBean> platList = config.getPlatform();
            if (platList != null && !platList.isEmpty()) {
                for (AdConfigData.PlatformBean plat : platList) {
                    if ("backup".equals(plat.getChannel())) {
                        if (adType == TYPE_FEED) {
                            result = new AdSpec(pickCommaValue("top_un", plat.getFeed(), adType), "top_un", plat.getFeedRenderType());
                        } else if (adType == TYPE_SPLASH) {
                            result = new AdSpec(pickCommaValue("top_un", plat.getSplash(), adType), "top_un", plat.getSplashRenderType());
                        } else if (adType == TYPE_BANNER) {
                            result = new AdSpec(pickCommaValue("top_un", plat.getBanner(), adType), "top_un", plat.getBannerRenderType());
                        } else if (adType == TYPE_INTERACTION) {
                            result = new AdSpec(pickCommaValue("top_un", plat.getInteraction(), adType), "top_un", plat.getInteractionRenderType());
                        } else if (adType == TYPE_REWARD) {
                            result = new AdSpec(pickCommaValue("top_un", plat.getReward(), adType), "top_un", plat.getRewardRenderType());
                        } else if (adType == TYPE_FULLSCREEN) {
                            result = new AdSpec(pickCommaValue("top_un", plat.getFullscreen(), adType), "top_un", plat.getFullscreenRenderType());
                        } else if (adType == TYPE_INTERACTION_FULL) {
                            result = new AdSpec(pickCommaValue("top_un", plat.getInteractionfull(), adType), "top_un", plat.getInteractionfullRenderType());
                        }
                        break;
                    }
                }
            }
        }

        if (result != null) {
            // The source marks the spec as coming from the backup entry; pickAd replaces it with
            // switchTo.
            result.setSource("backup");
        }
        return result;
    }

    // ── 工具方法 ─────────────────────────────────────────────────

    /**
     * 激励视频/全屏广告计数加一。
     */
    public static void incrementVideoCount(int adType) {
        // Only reward and fullscreen are counted. The stored count is read, raised by one when it
        // is not negative, and written back under video_count_ plus the type, for example
        // video_count_4.
        if (adType == TYPE_FULLSCREEN || adType == TYPE_REWARD) {
            String key = "video_count_" + adType;
            int count = getVideoCount(adType);
            if (count >= 0) {
                count++;
            }
            MMKV.defaultMMKV().encode(key, count);
        }
    }

    /**
     * 增加指定渠道某广告类型的操作计数器。
     */
    private static void incrementOprCount(String pos, int adType) {
        // Writes under the same opr_ key that readOprCount and pickCommaValue read, treating a
        // negative stored value as 0 before adding one. Raising this counter moves pickCommaValue
        // to the next id in a comma list.
        String key = "opr_" + pos + adType;
        int count = readOprCount(pos, adType);
        if (count < 0) count = 0;
        count++;
        AdCounterManager.encodeInt(key, count);
    }

    /** 查询激励视频/全屏广告计数。 */
    public static int getVideoCount(int adType) {
        // The value is read from the default MMKV instance; types other than reward and fullscreen
        // return -1.
        if (adType == TYPE_FULLSCREEN || adType == TYPE_REWARD) {
            String key = "video_count_" + adType;
            return MMKV.defaultMMKV().decodeInt(key);
        }
        return -1;
    }

    /** 按渠道名查找平台配置的 ID。 */
    public static String getPlatformId(String channelName) {
        // The first matching platform supplies its id; no config, no platforms or no match gives
        // null.
        String id = null;
        if (AdSdkInitializer.getInstance().getAdConfig() != null
                && AdSdkInitializer.getInstance().getAdConfig().getPlatform() != null
                && AdSdkInitializer.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigData.PlatformBean p : AdSdkInitializer.getInstance().getAdConfig().getPlatform()) {
                if (p.getChannel().equals(channelName)) {
                    id = p.getId();
                    break;
                }
            }
        }
        return id;
    }

    /** 按权重表随机选词（权重 n 的词出现 n+1 次）。 */
    public static String pickWeighted(Map<String, String> words) {
        // Each key is added count+1 times, so a weight of 0 still has a chance. Example: csj 3 and
        // gdt 1 give four csj and two gdt entries, so csj is drawn with probability 4/6. Values
        // must parse as integers, and an empty map returns null.
        String result = null;
        if (words.size() > 0) {
            Set<String> keys = words.keySet();
            List<String> list = new ArrayList<>();
            for (String key : keys) {
                int count = Integer.valueOf(words.get(key)).intValue();
                for (int i = 0; i <= count; i++) {
                    list.add(key);
                }
            }
            Random random = new Random();
            int index = random.nextInt(list.size());
            result = list.get(index);
        }
        return result;
    }

    /** 按广告位的创意配置，以配置的百分比概率返回该渠道的样式，否则返回 0。 */
    public static int getOriginalityStyle(String pos, String word) {
        int style = 0;
        AdConfigData.PositionBean positionBean = findPositionBean(
                AdSdkInitializer.getInstance().getAdConfig().getPosition(), pos);
        if (positionBean != null && word != null) {
            int stylePer = 0;
            int styleId = 0;
            // Each network reads its style and its percentage from the placement's originality
            // block. A word not listed leaves both at 0, so 0 is returned.
            if (word.equals("csj")) {
                stylePer = positionBean.getOriginalities().getCsjStyle();
                styleId = positionBean.getOriginalities().getCsj();
            } else if (word.equals("gdt")) {
                stylePer = positionBean.getOriginalities().getGdtStyle();
                styleId = positionBean.getOriginalities().getGdt();
            } else if (word.equals("dk")) {
                stylePer = positionBean.getOriginalities().getDkStyle();
                styleId = positionBean.getOriginalities().getDk();
            } else if (word.equals("official")) {
                stylePer = positionBean.getOriginalities().getOfficialStyle();
                styleId = positionBean.getOriginalities().getOfficial();
            } else if (word.equals("to")) {
                stylePer = positionBean.getOriginalities().getToStyle();
                styleId = positionBean.getOriginalities().getTo();
            } else if (word.equals("ks")) {
                stylePer = positionBean.getOriginalities().getKsStyle();
                styleId = positionBean.getOriginalities().getKs();
            } else if (word.equals("ow")) {
                stylePer = positionBean.getOriginalities().getOwStyle();
                styleId = positionBean.getOriginalities().getOw();
            }
            // The value read into styleId acts as a percent chance: a random integer from 0 to 99
            // below it returns stylePer. Example: 30 returns stylePer for draws 0 to 29, about 30%
            // of calls. A value of 0 or less never does, and 100 or more always does.
            if (styleId > 0) {
                int styleIndex = (int) (Math.random() * 100.0d);
                if (styleId > styleIndex) {
                    style = stylePer;
                }
            }
        }
        return style;
    }

    /**
     * Randomly picks another network among the platform entries whose channel is csj, ks or gdt,
     * excluding the given name. An empty name or no such entry gives null, and a channel listed
     * twice in the platform config is twice as likely to be chosen.
     */
    public static String pickFallbackChannel(String channelName) {
        if (AppUtils.isNullOrEmpty(channelName)) {
            return null;
        }
        List<String> words = listOtherChannels(channelName);
        if (words.size() == 0) {
            return null;
        } else {
            return pickRandom(words);
        }
    }

    private static String pickRandom(List<String> words) {
        String result;
        // A single entry is returned without drawing; otherwise each index is equally likely.
        if (words.size() == 1) {
            result = words.get(0);
        } else {
            result = null;
            int idx = new Random().nextInt(words.size());
            if (idx < words.size()) {
                result = words.get(idx);
            }
        }
        return result;
    }

    private static List<String> listOtherChannels(String channelName) {
        // Channels are collected in config order. The list is empty rather than null when the
        // config or platform list is missing.
        List<String> result = new ArrayList();
        if (AdSdkInitializer.getInstance().getAdConfig() != null
                && AdSdkInitializer.getInstance().getAdConfig().getPlatform() != null
                && AdSdkInitializer.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigData.PlatformBean plat : AdSdkInitializer.getInstance().getAdConfig().getPlatform()) {
                if (!plat.getChannel().equals(channelName) && (plat.getChannel().equals("csj") || plat.getChannel().equals("ks") || plat.getChannel().equals("gdt"))) {
                    result.add(plat.getChannel());
                }
            }
        }
        return result;
    }

    /**
     * 从逗号分隔的广告位 ID 列表中，按操作计数器的值取出对应的广告 ID。
     *
     * <p><b>示例：</b>csj 广告位配置为 "id1,id2,id3"，计数键为 "opr_" + 渠道 + 广告类型</p>
     * <pre>
     * 计数 = 0 → 取 id1
     * 计数 = 1 → 取 id2
     * 计数 = 2 → 取 id3
     * 计数 = 3 → 取 id3（超出范围，取最后一个）
     * </pre>
     *
     * @param cfg  广告配置位（如 config.getCsj()，可能含逗号）
     */
    private static String pickCommaValue(String word, String cfg, int adType) {
        // An empty config value gives null.
        if (AppUtils.isNullOrEmpty(cfg)) {
            return null;
        }
        String result = null;
        // A value without commas is used as is and ignores the counter.
        if (!cfg.contains(",")) {
            result = cfg;
        } else {
            // String.split drops trailing empty pieces, so "a,b," yields [a, b]. A leading comma
            // keeps an empty first piece, so ",a" with count 0 returns an empty string.
            List<String> list = Arrays.asList(cfg.split(","));
            if (list != null && list.size() > 0) {
                // The opr_ counter for this channel and type is only read here, never advanced. A
                // negative count is treated as 0, and counts past the end stay on the last id.
                int opr = readOprCount(word, adType);
                if (opr < 0) {
                    opr = 0;
                }
                result = opr < list.size() ? list.get(opr) : list.get(list.size() - 1);
            }
        }
        return result;
    }

    /** 将新版优先级类型码转为渠道名。 */
    private static String typeToChannel(int type) {
        String channel = null;
        // Codes not listed return null, which callers treat as no choice.
        switch (type) {
            case 1:  channel = "official"; break;
            case 2:  channel = "csj"; break;
            case 3:  channel = "gdt"; break;
            case 4:  channel = "dk"; break;
            case 5:  channel = "to"; break;
            case 8:  channel = "ks"; break;
            case 10: channel = "ow"; break;
        }
        return channel;
    }

    /** 按广告类型的优先级配置选择平台。 */
    private static AdSpec buildFromPriorityType(int adType) {
        // The first priority entry for adType is used. Its fixed list, counted under type plus
        // adType (for example type4), is used up first, and then the weighted draw takes over.
        AdConfigData.PriorityBean priority =
                findPriorityBean(AdSdkInitializer.getInstance().getAdConfig().getPriority(), adType);
        if (priority != null) {
            String word = null;
            String newWord = pickNewPriority(priority, "type" + adType);
            if (newWord != null) {
                word = newWord;
            } else {
                word = pickWeighted(buildWeightMap(priority));
            }
            // A null or empty network name, or a missing priority entry, gives null, and then
            // pickAd returns nothing.
            if (word != null && !word.equals("")) {
                return buildFromPlatform(word, adType);
            }
        }
        return null;
    }
}
