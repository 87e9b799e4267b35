package app.ads.util;

import com.google.gson.Gson;
import com.sdk.ad.core.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 应用更新接口（appupdate）的返回数据
 */
public class UpdateModels {

    public static class UpdateModel extends BaseResponse {
        /**
         * Null until jsonObjToJavaBean finds a "model" object.
         */
        private UpdateInfo model;

        public UpdateInfo getModel() {
            return model;
        }

        /**
         * Only "model" is read; a response without it leaves the model null.
         */
        @Override
        public BaseResponse jsonObjToJavaBean(JSONObject json) {
            JSONObject modelJson = json == null ? null : json.optJSONObject("model");
            // A call without "model" leaves any earlier model in place.
            if (modelJson != null) {
                // Gson fills fields by name; absent keys leave must at 0 and content and apk null.
                model = new Gson().fromJson(modelJson.toString(), UpdateInfo.class);
            }
            return this;
        }
    }

    /**
     * 新版本信息（appupdate 的 model：must 为 1 时强制更新，apk 为下载地址）
     */
    public static class UpdateInfo implements Serializable {
        private int must;
        private String content;
        private String apk;

        public int getMust() {
            return must;
        }

        public String getContent() {
            return content;
        }

        public String getApk() {
            return apk;
        }
    }
}
