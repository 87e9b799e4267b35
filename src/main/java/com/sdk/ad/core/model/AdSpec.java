/*
 * Describes one ad slot by id, channel and an int render type, along with optional module code,
 * module name, source and description strings. The constructor fills the first three fields, and
 * the others stay null until their setters run. Most setters also call computeAdKey, which ignores
 * its arguments, returns a fixed long and has its result dropped.
 */
package com.sdk.ad.core.model;

import java.io.Serializable;

public class AdSpec implements Serializable {

    /**
     * 广告id
     */
    private String adId;

    private String channel;

    private int renderType;

    /**
     * 关联广告业务对象code
     */
    private String adModule;

    /**
     * 关联广告业务对象名称
     */
    private String adModuleName;

    private String source;

    private String desc;


    /**
     * Only adId, channel and renderType are set here, so getAdModule, getAdModuleName, getSource
     * and getDesc return null on a new instance.
     */
    public AdSpec(String adId, String channel, int renderType) {
        this.adId = adId;
        // computeAdKey reads no field, so calling it between the assignments does not affect what
        // the constructor stores.
        computeAdKey(-542811333, 0.5573771473768495);
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        computeAdKey(-1393190642, 0.17058230091848603);
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        computeAdKey(689203861, 0.02295871513346337);
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        computeAdKey(1849608049, 0.952688951644633);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        computeAdKey(-1394266375, 0.6122198927779963);
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        computeAdKey(1234741328, 0.7332947105974926);
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Gives the same long whatever index and ratio it receives. No caller in this class uses the
     * value.
     */
    public static long computeAdKey(int index, double ratio) {
        return -2705660147029890016L;
    }
}
