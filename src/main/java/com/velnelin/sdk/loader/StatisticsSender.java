/*
 * Implements QfqStatisticsLoader by passing each event name and its params, which may be null,
 * unchanged to SensorsTracker.track.
 */
package com.velnelin.sdk.loader;

import org.json.JSONObject;

import app.ads.util.SensorsTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsSender implements QfqStatisticsLoader {
    @Override
    public void send(String event, JSONObject params) {
        String info = "key:" + event;
        if(params == null){
            info += "";
        }else{
            info += " params:" + params.toString();
        }
        SensorsTracker.track(event, params);
    }

}
