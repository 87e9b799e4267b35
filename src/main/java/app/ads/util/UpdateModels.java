package app.ads.util;

import com.sdk.ad.core.model.BaseResponse;

import org.json.JSONObject;

/**
 * The "appupdate" answer: the envelope and its model, the update on offer.
 */
public class UpdateModels {

    public static class UpdateModel extends BaseResponse {
        private UpdateInfo model;

        /** A null answer, or one without a model, leaves the model null. */
        @Override
        public BaseResponse jsonObjToJavaBean(JSONObject json) {
            if (json == null) {
                return this;
            }
            setStatus(json.optInt("status"));
            setMsg(json.optString("msg"));
            JSONObject obj = json.optJSONObject("model");
            if (obj != null) {
                model = new UpdateInfo();
                model.must = obj.optInt("must");
                model.content = obj.optString("content");
                model.apk = obj.optString("apk");
            }
            return this;
        }

        public UpdateInfo getModel() {
            return model;
        }
    }

    public static class UpdateInfo {
        private int must;
        private String content;
        private String apk;

        /** 1 for an update that must be taken. */
        public int getMust() {
            return must;
        }

        public String getContent() {
            return content;
        }

        /** The apk's download address. */
        public String getApk() {
            return apk;
        }
    }
}
