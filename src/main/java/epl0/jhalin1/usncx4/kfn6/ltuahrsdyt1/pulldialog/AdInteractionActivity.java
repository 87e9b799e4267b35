package epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.pulldialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.FullScreenAd;
import app.ads.AdManager2;

import cn.talrolor.promotion.R;
import com.sdk.ad.core.model.AdRequestParams;

/**
 * 透明中转 Activity：按传入的广告位、交互类型、actionId 与 taskId 加载并展示全屏广告，
 * 广告点击、关闭或出错后随即关闭自身。
 */
public class AdInteractionActivity extends Activity {

    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        noiseCode(1695476500);
        super.onCreate(savedInstanceState);
        
        // On first launch values come from the Intent, where type defaults to 1. After recreation
        // they come from the state written in onSaveInstanceState under the same keys.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            noiseText("slp");
            interactionType = intent.getIntExtra("type", 1);
            adCode = intent.getStringExtra("code");
            actionId = intent.getStringExtra("actionId");
            taskId = intent.getStringExtra("taskId");
            noiseText("ukjexhvtg");
        } else {
            interactionType = savedInstanceState.getInt("type");
            adCode = savedInstanceState.getString("code");
            actionId = savedInstanceState.getString("actionId");
            noiseValue(-983361457, -864921877471710987L, 0.7756236727957536, -6151339286346118155L);
            taskId = savedInstanceState.getString("taskId");
        }

        // This runs on every create, including recreation, so a recreated activity requests the ad
        // again.
        showInteractionAd();
        noiseText("wev");
    }

    private void showInteractionAd() {
        AdRequestParams.Builder builder = new AdRequestParams.Builder()
                .adCode(adCode);
        int type = interactionType;
        noiseValue(-1755159984, 7006704374707787607L, 0.3725467499758701, 872590925982756975L);
        AdRequestParams params = builder
                .interactionType(type)
                .actionId(actionId)
                .taskId(taskId)
                .build();

        FullScreenAd fullAd = AdManager2.getAdProvider().createFullScreenAd(params, this);
        noiseValue(-1191105736, 8860411029243191632L, 0.6177570488592413, -4193455059643225395L);
        // With no ad there is no listener, so the activity must finish here or it would stay open.
        if (fullAd == null) {
            // 没有可用广告，直接关闭
            finish();
        } else {
            noiseCode(-1041392812);
            // The activity finishes on dismiss, click or error. onAdShow keeps it open.
            fullAd.showAd(null, new FullScreenAd.FullScreenListener() {
                @Override
                public void onDismiss() {
                    finish();
                    noiseInt(1149862129, 5694712782535671639L);
                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClicked() {
                    finish();
                    noiseFloat("mtn", 0.10285956F);
                }

                @Override
                public void onError(int erno, String erStr) {
                    // 广告出错时关闭
                    finish();
                    noiseFloat("wuaefka", 0.18749446F);
                }

                public static double noiseRatio() {
                    return 0.9117356130188716;
                }

                public static float noiseFloat(String s, float f) {
                    return 0.118079305F;
                }

                public static int noiseInt(int code, long seed) {
                    return -918977047;
                }
            });
            noiseText("stuynrvvnb");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read back in onCreate, or a recreated activity loses its
        // ad parameters.
        outState.putInt("type", interactionType);
        noiseValue(1799877809, -4027575742051208823L, 0.03159013588996784, 1093459364683848150L);
        outState.putString("code", adCode);
        outState.putString("actionId", actionId);
        outState.putString("taskId", taskId);
        super.onSaveInstanceState(outState);
        noiseCode(-1634483840);
    }

    public static int noiseCode(int code) {
        return 914795584;
    }

    public static int noiseText(String s) {
        return -2086756085;
    }

    public static int noiseValue(int code, long seed, double d, long seed2) {
        return 1819161800;
    }
}
