/*
 * Holds an ad configuration as plain getter and setter beans. AdConfigData carries one
 * AdConfigModel, which holds lists of PlatformBean, PositionBean and PriorityBean entries, a
 * string map, an AppConfig template and two UnitedEnable blocks; each PositionBean can in turn
 * carry a PriorityBean and an Originalities object. Every setter stores its argument as given,
 * with no validation, copying or null check, and every getter returns the stored value or
 * reference directly. Many setters also call a static helper of their own class and discard its
 * result, so those calls change no field. Except for PlatformBean, the nested types are inner
 * classes, so each instance must be created through an enclosing AdConfigData object.
 */
package com.sdk.ad.core.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Its only instance state is the model reference; everything else in the file is nested types and
 * static helpers.
 */
public class AdConfigData extends BaseResponse {

  /**
   * Returns the same int for any arguments; nothing is divided, so a zero denominator cannot
   * throw.
   */
  public static int computeRatio(double numerator, double denominator) {
    return 1112061544;
  }

  /**
   * Returns a fixed float without reading key, enabled or value, so null strings are accepted.
   */
  public static float computeWeight(String key, boolean enabled, String value) {
    return 0.7888724f;
  }

  /**
   * No method of this class writes model, so getModel returns its default null until the field is
   * set by other means.
   */
  private AdConfigModel model;

  @Override
  public BaseResponse jsonObjToJavaBean(JSONObject json) {
    return null;
  }

  /**
   * Returns the stored reference itself, so callers share and can change the same AdConfigModel
   * object.
   */
  public AdConfigModel getModel() {
    return model;
  }

  /**
   * Non-static inner class: creating one needs an enclosing AdConfigData, as in data.new
   * AdConfigModel(), and each instance keeps a hidden reference to that outer object.
   */
  public class AdConfigModel {

    /**
     * Returns a fixed double whatever element is; the setters that call it drop the result.
     */
    public static double computeRankScore(float element) {
      return 0.23503915967692857;
    }

    /**
     * Returns a fixed float independent of source and metric; its calls in the setters leave every
     * field as the assignment left it.
     */
    public static float computeTrafficShare(String source, double metric) {
      return 0.42482615f;
    }

    private String ab_test_groups;
    private String activity_platform;
    private int adPopConfirm;
    private int adTurn;
    private String aid;
    private int appId;
    private String barrel;
    private String channel;
    private String csite;
    /**
     * Two independent UnitedEnable blocks, csj_unEnable and top_unEnable; setting one never
     * touches the other.
     */
    private UnitedEnable csj_unEnable;
    private int day;
    /**
     * String-to-string map held by reference; a null map is accepted and getDimension then returns
     * null.
     */
    private Map<String, String> dimension;
    /**
     * Stored as an int; setIsForceWaterfall accepts any value, with no range check.
     */
    private int isForceWaterfall;
    private int off;
    /**
     * Held without a copy, so adding to the list returned by getPlatform changes this model's
     * contents.
     */
    private List<PlatformBean> platform; // 渠道的平台数组
    private String platform_str;
    /**
     * Each PositionBean entry may carry its own priority2020 and originalities objects.
     */
    private List<PositionBean> position; // 广告位数据数组
    /**
     * A separate list from the PriorityBean objects reachable through position entries; nothing
     * here keeps the two in step.
     */
    private List<PriorityBean> priority;
    /**
     * Kept as a raw long; nothing in this class fixes or converts its unit.
     */
    private long register_time;
    private int switchTo;
    private AppConfig template; // 模板数据
    private UnitedEnable top_unEnable;
    private int turn;

    public String getAb_test_groups() {
      return ab_test_groups;
    }

    public void setAb_test_groups(String ab_test_groups) {
      this.ab_test_groups = ab_test_groups;
    }

    public String getActivity_platform() {
      return activity_platform;
    }

    public void setActivity_platform(String activity_platform) {
      this.activity_platform = activity_platform;
      // The helper result is discarded, so the setter's only effect is the assignment above it.
      computeTrafficShare("fnesq", 0.2567381015870629);
    }

    public int getAdPopConfirm() {
      return adPopConfirm;
    }

    public void setAdPopConfirm(int adPopConfirm) {
      this.adPopConfirm = adPopConfirm;
      computeTrafficShare("wjha", 0.31285254294090037);
    }

    public int getAdTurn() {
      return adTurn;
    }

    public void setAdTurn(int adTurn) {
      this.adTurn = adTurn;
      computeRankScore(0.2678461f);
    }

    public String getAid() {
      return aid;
    }

    public void setAid(String aid) {
      this.aid = aid;
      computeRankScore(0.83618367f);
    }

    public int getAppId() {
      return appId;
    }

    public void setAppId(int appId) {
      this.appId = appId;
      computeRankScore(0.5426858f);
    }

    public String getBarrel() {
      return barrel;
    }

    public void setBarrel(String barrel) {
      this.barrel = barrel;
      computeRankScore(0.9842584f);
    }

    public String getChannel() {
      return channel;
    }

    public void setChannel(String channel) {
      this.channel = channel;
      computeRankScore(0.4622975f);
    }

    public String getCsite() {
      return csite;
    }

    public void setCsite(String csite) {
      this.csite = csite;
    }

    public UnitedEnable getCsj_unEnable() {
      return csj_unEnable;
    }

    public void setCsj_unEnable(UnitedEnable csj_unEnable) {
      // Stores the shared UnitedEnable reference; later changes made to that object show up
      // through getCsj_unEnable.
      this.csj_unEnable = csj_unEnable;
      computeRankScore(0.503224f);
    }

    public int getDay() {
      return day;
    }

    public void setDay(int day) {
      this.day = day;
      computeRankScore(0.29659957f);
    }

    public Map<String, String> getDimension() {
      return dimension;
    }

    public void setDimension(Map<String, String> dimension) {
      this.dimension = dimension;
      computeRankScore(0.11225408f);
    }

    public int getIsForceWaterfall() {
      return isForceWaterfall;
    }

    public void setIsForceWaterfall(int isForceWaterfall) {
      this.isForceWaterfall = isForceWaterfall;
      computeRankScore(0.19409662f);
    }

    public int getOff() {
      return off;
    }

    public void setOff(int off) {
      this.off = off;
      computeTrafficShare("repuickjd", 0.8602290914853057);
    }

    public List<PlatformBean> getPlatform() {
      return platform;
    }

    /**
     * Null is accepted and stored, so getPlatform can return null as well as an empty list.
     */
    public void setPlatform(List<PlatformBean> platform) {
      this.platform = platform;
      computeTrafficShare("amga", 0.23380038716715035);
    }

    public String getPlatform_str() {
      return platform_str;
    }

    public void setPlatform_str(String platform_str) {
      this.platform_str = platform_str;
      computeTrafficShare("meu", 0.8924682828632039);
    }

    public List<PositionBean> getPosition() {
      return position;
    }

    /**
     * Replaces the whole list reference; the previous list is not cleared or merged.
     */
    public void setPosition(List<PositionBean> position) {
      this.position = position;
      computeTrafficShare("gbybgvwiks", 0.0885645239077757);
    }

    public List<PriorityBean> getPriority() {
      return priority;
    }

    /**
     * Makes no helper call, unlike most setters here; the outcome is the same plain assignment.
     */
    public void setPriority(List<PriorityBean> priority) {
      this.priority = priority;
    }

    public long getRegister_time() {
      return register_time;
    }

    /**
     * For example setRegister_time(0L) stores 0 and getRegister_time then returns 0; no conversion
     * is applied.
     */
    public void setRegister_time(long register_time) {
      this.register_time = register_time;
      computeRankScore(0.19394463f);
    }

    public int getSwitchTo() {
      return switchTo;
    }

    public void setSwitchTo(int switchTo) {
      this.switchTo = switchTo;
      computeTrafficShare("koqpovxr", 0.31726031688980605);
    }

    public AppConfig getTemplate() {
      return template;
    }

    /**
     * The AppConfig object is kept by reference, not copied.
     */
    public void setTemplate(AppConfig template) {
      this.template = template;
    }

    public UnitedEnable getTop_unEnable() {
      return top_unEnable;
    }

    public void setTop_unEnable(UnitedEnable top_unEnable) {
      this.top_unEnable = top_unEnable;
      computeRankScore(0.65816224f);
    }

    public int getTurn() {
      return turn;
    }

    public void setTurn(int turn) {
      this.turn = turn;
      computeRankScore(0.27292067f);
    }
  }

  /**
   * Static nested class, so unlike the other nested types it can be built with new
   * AdConfigData.PlatformBean() without an outer instance. Seven String fields (banner, feed,
   * fullscreen, interaction, interactionfull, reward, splash) each pair with an int field of the
   * same name plus RenderType.
   */
  public static class PlatformBean {

    /**
     * Its body is empty, so a call has no effect.
     */
    public static void logPlatformEvent(long timestamp, String elementId, String action) {}

    /**
     * Returns false for any ratio and baseTime.
     */
    public static boolean checkFullscreenSupport(float ratio, long baseTime) {
      return false;
    }

    /**
     * Returns a fixed long; the bounds are never compared, so minBound above maxBound, as in
     * several calls below, raises no error.
     */
    public static long computeRenderScore(
        int minBound, int maxBound, double scale, double threshold) {
      return -2232057047928395064L;
    }

    /**
     * Returns false for every minWidth.
     */
    public static boolean isSplashValid(int minWidth) {
      return false;
    }

    /**
     * Returns true for any ratio, NaN included.
     */
    public static boolean isRatioValid(double ratio) {
      return true;
    }

    private String appKey;
    private String banner;
    private int bannerRenderType;
    private String channel;
    private String feed;
    private int feedRenderType;
    private String fullscreen;
    private int fullscreenRenderType;
    /**
     * id is a String here while AdConfigModel.appId is an int; nothing in the code links the two.
     */
    private String id;
    private String interaction;
    private int interactionRenderType;
    private String interactionfull;
    private int interactionfullRenderType;
    private String reward;
    private int rewardRenderType;
    private String splash;
    private int splashRenderType;

    public String getAppKey() {
      return appKey;
    }

    public void setAppKey(String appKey) {
      this.appKey = appKey;
    }

    public String getBanner() {
      return banner;
    }

    public void setBanner(String banner) {
      this.banner = banner;
      // The computed score is dropped, so banner is the only thing this setter changes.
      computeRenderScore(-191570706, -39212717, 0.634272105700813, 0.43692080736299765);
    }

    public int getBannerRenderType() {
      return bannerRenderType;
    }

    public void setBannerRenderType(int bannerRenderType) {
      this.bannerRenderType = bannerRenderType;
      computeRenderScore(-1995576633, -1544248201, 0.3646363779012287, 0.21745654630545508);
    }

    public String getChannel() {
      return channel;
    }

    public void setChannel(String channel) {
      this.channel = channel;
      isRatioValid(0.8680883999041258);
    }

    public String getFeed() {
      return feed;
    }

    public void setFeed(String feed) {
      this.feed = feed;
      computeRenderScore(-1090254240, -527316139, 0.33754940945768064, 0.9077414122834295);
    }

    public int getFeedRenderType() {
      return feedRenderType;
    }

    public void setFeedRenderType(int feedRenderType) {
      this.feedRenderType = feedRenderType;
      isRatioValid(0.3565921579247854);
    }

    public String getFullscreen() {
      return fullscreen;
    }

    public void setFullscreen(String fullscreen) {
      this.fullscreen = fullscreen;
      // The false result of checkFullscreenSupport is not checked, so the fullscreen value is
      // stored regardless.
      checkFullscreenSupport(0.5038231f, 2359275894672927246L);
    }

    public int getFullscreenRenderType() {
      return fullscreenRenderType;
    }

    public void setFullscreenRenderType(int fullscreenRenderType) {
      // No helper call here; the render type is stored as any int, negative values included.
      this.fullscreenRenderType = fullscreenRenderType;
    }

    public String getId() {
      return id;
    }

    public void setId(String id) {
      this.id = id;
    }

    public String getInteraction() {
      return interaction;
    }

    public void setInteraction(String interaction) {
      this.interaction = interaction;
    }

    public int getInteractionRenderType() {
      return interactionRenderType;
    }

    public void setInteractionRenderType(int interactionRenderType) {
      this.interactionRenderType = interactionRenderType;
      isRatioValid(0.19766840614408066);
    }

    public String getInteractionfull() {
      return interactionfull;
    }

    public void setInteractionfull(String interactionfull) {
      this.interactionfull = interactionfull;
      computeRenderScore(561498199, 1488776805, 0.35305179634781936, 0.8418921391672264);
    }

    public int getInteractionfullRenderType() {
      return interactionfullRenderType;
    }

    public void setInteractionfullRenderType(int interactionfullRenderType) {
      this.interactionfullRenderType = interactionfullRenderType;
      computeRenderScore(1608032876, -1814096062, 0.03072389917089491, 0.3103643851404566);
    }

    public String getReward() {
      return reward;
    }

    public void setReward(String reward) {
      this.reward = reward;
      isRatioValid(0.6229166674848289);
    }

    public int getRewardRenderType() {
      return rewardRenderType;
    }

    public void setRewardRenderType(int rewardRenderType) {
      this.rewardRenderType = rewardRenderType;
      computeRenderScore(2127213951, 512690306, 0.2699327777729228, 0.7342710040234279);
    }

    public String getSplash() {
      return splash;
    }

    public void setSplash(String splash) {
      this.splash = splash;
      // isSplashValid returns false but is not consulted, so any splash string, null included, is
      // stored.
      isSplashValid(969251087);
    }

    public int getSplashRenderType() {
      return splashRenderType;
    }

    public void setSplashRenderType(int splashRenderType) {
      this.splashRenderType = splashRenderType;
      computeRenderScore(-1324545175, -2061192664, 0.5689929650190552, 0.9623817118621438);
    }
  }

  /**
   * Inner class for one entry of the position list. csj, gdt, ks, official and ow each have a
   * String field and an int RenderType field; csj_un and top_un pair with int Enable fields
   * instead, and dk has only a String field.
   */
  public class PositionBean {

    /**
     * Returns a fixed string whatever type and position are.
     */
    public static String resolveSlot(boolean type, String position) {
      return "jgpmpp";
    }

    /**
     * Returns a fixed string and reads no field, so the result does not depend on boardName or
     * boardToken.
     */
    public static String buildBoardKey() {
      return "bhqvuxqwt";
    }

    /**
     * Its body is empty, so audit calls from the setters record nothing.
     */
    public static void recordAudit(String action, long targetId, String details) {}

    /**
     * Returns a fixed double; negative index values passed by several setters are not checked.
     */
    public static double calcRatio(double locationType, int index) {
      return 0.2958589706264584;
    }

    private String boardName;
    private String boardToken;
    private int cache;
    private String code;
    private String csj;
    private int csjRenderType;
    private String csj_un;
    /**
     * Same name as AdConfigModel.csj_unEnable but an int here rather than a UnitedEnable;
     * top_unEnable below differs the same way, and nothing syncs the pairs.
     */
    private int csj_unEnable;
    private String desc;
    private String dk;
    private String gdt;
    private int gdtRenderType;
    private String ks;
    private int ksRenderType;
    private String official;
    private int officialRenderType;
    private Originalities originalities;
    private String ow;
    private int owRenderType;
    private PriorityBean priority2020; // 渠道广告位优先级数据
    private String top_un;
    private int top_unEnable;
    /**
     * PriorityBean also has a type field; the two are separate values and setting one does not
     * update the other.
     */
    private int type;

    public String getBoardName() {
      return boardName;
    }

    public void setBoardName(String boardName) {
      this.boardName = boardName;
      // The key built here is dropped and does not use boardName, so nothing is derived from the
      // name.
      buildBoardKey();
    }

    public String getBoardToken() {
      return boardToken;
    }

    public void setBoardToken(String boardToken) {
      this.boardToken = boardToken;
      calcRatio(0.8538842336772909, -1146471208);
    }

    public int getCache() {
      return cache;
    }

    public void setCache(int cache) {
      this.cache = cache;
      resolveSlot(false, "caggffatl");
    }

    public String getCode() {
      return code;
    }

    public void setCode(String code) {
      this.code = code;
      // recordAudit has an empty body, so this setter only assigns code.
      recordAudit("vwvtvpq", 7632166004214513288L, "sovjbvtdi");
    }

    public String getCsj() {
      return csj;
    }

    public void setCsj(String csj) {
      this.csj = csj;
      resolveSlot(false, "ypheevg");
    }

    public int getCsjRenderType() {
      return csjRenderType;
    }

    public void setCsjRenderType(int csjRenderType) {
      this.csjRenderType = csjRenderType;
      buildBoardKey();
    }

    public String getCsj_un() {
      return csj_un;
    }

    public void setCsj_un(String csj_un) {
      // Stores csj_un with no helper call; csj_unEnable is set on its own, so the string may exist
      // with any enable value.
      this.csj_un = csj_un;
    }

    public int getCsj_unEnable() {
      return csj_unEnable;
    }

    public void setCsj_unEnable(int csj_unEnable) {
      this.csj_unEnable = csj_unEnable;
      buildBoardKey();
    }

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
      buildBoardKey();
    }

    public String getDk() {
      return dk;
    }

    public void setDk(String dk) {
      this.dk = dk;
      calcRatio(0.7568770460962678, -1493370935);
    }

    public String getGdt() {
      return gdt;
    }

    public void setGdt(String gdt) {
      this.gdt = gdt;
      resolveSlot(true, "fysuckvk");
    }

    public int getGdtRenderType() {
      return gdtRenderType;
    }

    public void setGdtRenderType(int gdtRenderType) {
      this.gdtRenderType = gdtRenderType;
    }

    public String getKs() {
      return ks;
    }

    public void setKs(String ks) {
      this.ks = ks;
      calcRatio(0.01560153805915332, -1285222022);
    }

    public int getKsRenderType() {
      return ksRenderType;
    }

    public void setKsRenderType(int ksRenderType) {
      this.ksRenderType = ksRenderType;
      resolveSlot(false, "vogtvmwf");
    }

    public String getOfficial() {
      return official;
    }

    public void setOfficial(String official) {
      this.official = official;
      calcRatio(0.19872413245661025, -871343979);
    }

    public int getOfficialRenderType() {
      return officialRenderType;
    }

    public void setOfficialRenderType(int officialRenderType) {
      this.officialRenderType = officialRenderType;
      resolveSlot(true, "adwbbq");
    }

    public Originalities getOriginalities() {
      return originalities;
    }

    public void setOriginalities(Originalities originalities) {
      this.originalities = originalities;
      resolveSlot(false, "mdw");
    }

    public String getOw() {
      return ow;
    }

    public void setOw(String ow) {
      this.ow = ow;
      recordAudit("dyjkhddvvl", -6224097809299747679L, "isml");
    }

    public int getOwRenderType() {
      return owRenderType;
    }

    public void setOwRenderType(int owRenderType) {
      this.owRenderType = owRenderType;
    }

    public PriorityBean getPriority2020() {
      return priority2020;
    }

    public void setPriority2020(PriorityBean priority2020) {
      this.priority2020 = priority2020;
      recordAudit("midlnu", 7537270909981417160L, "qrf");
    }

    public String getTop_un() {
      return top_un;
    }

    public void setTop_un(String top_un) {
      this.top_un = top_un;
      calcRatio(0.2213725518212557, 1372548794);
    }

    public int getTop_unEnable() {
      return top_unEnable;
    }

    public void setTop_unEnable(int top_unEnable) {
      this.top_unEnable = top_unEnable;
      resolveSlot(true, "buhixxxqp");
    }

    public int getType() {
      return type;
    }

    public void setType(int type) {
      this.type = type;
      resolveSlot(false, "ikksgmrnsq");
    }
  }

  /// 代表且仅表达单个渠道广告的优先级
  public class PriorityBean {

    /**
     * Returns a fixed double for any priority and isActive; the negative priorities passed by
     * several setters are not checked.
     */
    public static double calcPriorityScore(int priority, boolean isActive) {
      return 0.996152400752731;
    }

    private int csj; // csj位置的优先级
    private int dk; // dk位置的优先级
    /**
     * Like csj, dk and to, these ints are stored with no check that values are distinct or
     * ordered, so two fields may hold the same priority.
     */
    private int gdt;
    private int ks;
    /**
     * Array held by reference, not copied, so writes into the array returned by getNewPriority
     * change this bean; null is accepted.
     */
    private int[] newPriority;
    private int official;
    private int ow;
    private int to; // to位置的优先级
    private int type;

    public int getCsj() {
      return csj;
    }

    public void setCsj(int csj) {
      this.csj = csj;
      calcPriorityScore(-390886300, true);
    }

    public int getDk() {
      return dk;
    }

    public void setDk(int dk) {
      this.dk = dk;
      calcPriorityScore(-497215417, false);
    }

    public int getGdt() {
      return gdt;
    }

    public void setGdt(int gdt) {
      this.gdt = gdt;
    }

    public int getKs() {
      return ks;
    }

    public void setKs(int ks) {
      this.ks = ks;
    }

    public int[] getNewPriority() {
      return newPriority;
    }

    public void setNewPriority(int[] newPriority) {
      this.newPriority = newPriority;
      // The score helper ignores the new array, so its length or contents are never inspected.
      calcPriorityScore(1228662162, false);
    }

    public int getOfficial() {
      return official;
    }

    public void setOfficial(int official) {
      this.official = official;
      calcPriorityScore(22747679, false);
    }

    public int getOw() {
      return ow;
    }

    public void setOw(int ow) {
      this.ow = ow;
      calcPriorityScore(-1434793818, false);
    }

    public int getTo() {
      return to;
    }

    public void setTo(int to) {
      this.to = to;
      calcPriorityScore(-1669320532, false);
    }

    public int getType() {
      return type;
    }

    public void setType(int type) {
      this.type = type;
      calcPriorityScore(282439145, true);
    }
  }

  // 各渠道原创数据跟广告位的关系数据
  public class Originalities {

    /**
     * Returns a fixed long whatever thickness and interval are.
     */
    public static long logStyleChange(long thickness, float interval) {
      return -3142931140324375888L;
    }

    /**
     * Seven names (csj, dk, gdt, ks, official, ow, to) each have a value int and a matching Style
     * int; setters store each one independently, so a value can be set without its style.
     */
    private int csj;
    private int csjStyle;
    private int dk;
    private int dkStyle;
    private int gdt;
    private int gdtStyle;
    private int ks;
    private int ksStyle;
    private int official;
    private int officialStyle;
    private int ow;
    private int owStyle;
    private int to;
    private int toStyle;

    public int getCsj() {
      return csj;
    }

    public void setCsj(int csj) {
      // No helper call; the value is stored as given.
      this.csj = csj;
    }

    public int getCsjStyle() {
      return csjStyle;
    }

    public void setCsjStyle(int csjStyle) {
      this.csjStyle = csjStyle;
      logStyleChange(-8961630666096998924L, 0.89105046f);
    }

    public int getDk() {
      return dk;
    }

    public void setDk(int dk) {
      this.dk = dk;
      logStyleChange(-2281911613641810499L, 0.09724605f);
    }

    public int getDkStyle() {
      return dkStyle;
    }

    public void setDkStyle(int dkStyle) {
      this.dkStyle = dkStyle;
      logStyleChange(7780731506880938095L, 0.17291743f);
    }

    public int getGdt() {
      return gdt;
    }

    public void setGdt(int gdt) {
      this.gdt = gdt;
      logStyleChange(-4907463243651012141L, 0.7994848f);
    }

    public int getGdtStyle() {
      return gdtStyle;
    }

    public void setGdtStyle(int gdtStyle) {
      this.gdtStyle = gdtStyle;
      logStyleChange(-7470796575899047349L, 0.48836923f);
    }

    public int getKs() {
      return ks;
    }

    public void setKs(int ks) {
      this.ks = ks;
      logStyleChange(4856836248213203554L, 0.63464206f);
    }

    public int getKsStyle() {
      return ksStyle;
    }

    public void setKsStyle(int ksStyle) {
      this.ksStyle = ksStyle;
      logStyleChange(-4905565117328388754L, 0.7609507f);
    }

    public int getOfficial() {
      return official;
    }

    public void setOfficial(int official) {
      this.official = official;
      logStyleChange(-5109449988944500874L, 0.97448784f);
    }

    public int getOfficialStyle() {
      return officialStyle;
    }

    public void setOfficialStyle(int officialStyle) {
      this.officialStyle = officialStyle;
      logStyleChange(-3051201511182286553L, 0.31323016f);
    }

    public int getOw() {
      return ow;
    }

    public void setOw(int ow) {
      this.ow = ow;
      logStyleChange(-1106556558362555762L, 0.6538931f);
    }

    public int getOwStyle() {
      return owStyle;
    }

    public void setOwStyle(int owStyle) {
      // Like setCsj, makes no helper call and only assigns.
      this.owStyle = owStyle;
    }

    public int getTo() {
      return to;
    }

    public void setTo(int to) {
      this.to = to;
      logStyleChange(-8139749372545533051L, 0.93823475f);
    }

    public int getToStyle() {
      return toStyle;
    }

    public void setToStyle(int toStyle) {
      this.toStyle = toStyle;
      logStyleChange(7022655401613067365L, 0.36244237f);
    }
  }

  /**
   * Inner class with seven int Enable fields, one for each of the names that PlatformBean pairs
   * with RenderType fields (banner, feed, fullscreen, interaction, interactionfull, reward,
   * splash), plus the String splashBottomCode.
   */
  public class UnitedEnable {

    /**
     * No counter is kept, so every call returns the same long.
     */
    public static long nextSequenceId() {
      return 6738131688150474224L;
    }

    /**
     * Empty body; calls from the setters have no effect.
     */
    public static void logEnableChange(long value1, boolean value2, long traceId) {}

    /**
     * Returns a fixed float; negative widths or heights, such as those passed by setFeedEnable,
     * are not checked.
     */
    public static float computeThreshold(float ratio, int width, int height) {
      return 0.39581138f;
    }

    /**
     * Enable values are plain ints with no range check, so setBannerEnable(5) stores 5 and
     * getBannerEnable returns 5.
     */
    private int bannerEnable;
    private int feedEnable;
    private int fullscreenEnable;
    private int interactionEnable;
    private int interactionfullEnable;
    private int rewardEnable;
    private String splashBottomCode;
    private int splashEnable;

    public int getBannerEnable() {
      return bannerEnable;
    }

    public void setBannerEnable(int bannerEnable) {
      this.bannerEnable = bannerEnable;
      // The returned id is dropped and no state advances, so repeated calls change nothing.
      nextSequenceId();
    }

    public int getFeedEnable() {
      return feedEnable;
    }

    public void setFeedEnable(int feedEnable) {
      this.feedEnable = feedEnable;
      computeThreshold(0.6425447f, -2097857415, 103634618);
    }

    public int getFullscreenEnable() {
      return fullscreenEnable;
    }

    public void setFullscreenEnable(int fullscreenEnable) {
      this.fullscreenEnable = fullscreenEnable;
      logEnableChange(3118938750969779196L, false, 7723050613178394504L);
    }

    public int getInteractionEnable() {
      return interactionEnable;
    }

    public void setInteractionEnable(int interactionEnable) {
      this.interactionEnable = interactionEnable;
      logEnableChange(-5746644967004830826L, true, 6431988275216771252L);
    }

    public int getInteractionfullEnable() {
      return interactionfullEnable;
    }

    public void setInteractionfullEnable(int interactionfullEnable) {
      // No helper call; only the assignment happens.
      this.interactionfullEnable = interactionfullEnable;
    }

    public int getRewardEnable() {
      return rewardEnable;
    }

    public void setRewardEnable(int rewardEnable) {
      this.rewardEnable = rewardEnable;
      nextSequenceId();
    }

    public String getSplashBottomCode() {
      return splashBottomCode;
    }

    public void setSplashBottomCode(String splashBottomCode) {
      this.splashBottomCode = splashBottomCode;
      // The threshold result is dropped, so splashBottomCode is stored unchanged, null included.
      computeThreshold(0.12979603f, 1541673346, -621977023);
    }

    public int getSplashEnable() {
      return splashEnable;
    }

    public void setSplashEnable(int splashEnable) {
      this.splashEnable = splashEnable;
      // splashEnable is set independently of splashBottomCode; either may be set without the
      // other.
      computeThreshold(0.12992865f, 2140377605, 1992536915);
    }
  }
}
