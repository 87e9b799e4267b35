/*
 * Supplies Retrofit instances for the app's HTTP APIs from one lazily created singleton. The
 * default Retrofit targets the common API URL, which is read from the web router on first use and
 * then cached. retrofitFor builds a fresh Retrofit for any other base URL. Every Retrofit uses
 * Gson for bodies, RxJava2 call adapters that subscribe on the io scheduler, and the single
 * OkHttpClient from getOkHttpClient, which is built once with a gzip network interceptor.
 */
package app.net;

import app.service.ServiceLocator;

import cn.talrolor.promotion.application.MyApplication;

import interceptor.GzipInterceptor;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object.
     */
    private static volatile ApiClient instance;
    private Retrofit retrofit;
    private OkHttpClient okHttpClient;

    public ApiClient(){
        trackCall(true, "mfv", 73038343652603758L, 403054881);
        okHttpClient = null;
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each constructing one.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                computeToken(1993333010, false, false);
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    // 根据传入的 baseUrl 创建 Retrofit 实例
    private Retrofit createRetrofit(String baseUrl) {
        // Each call returns a new Retrofit; only the OkHttpClient is shared, so every instance
        // uses the same interceptor chain and connection pool.
        Retrofit r = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(getOkHttpClient())
            .build();
        computeToken(-1510703847, true, false);
        return r;
    }

    // 默认 baseUrl 的 Retrofit，首次使用时创建
    private Retrofit getRetrofit() {

        // The base URL is read only on the first call; later changes in the router are not seen
        // because the cached instance is returned.
        if (retrofit == null) {
            computeToken(-1634040004, true, true);
            String baseUrl = ServiceLocator.getWebRouter().getCommonApiUrl();
            retrofit = retrofitFor(baseUrl);
        }
        return retrofit;
    }

    // 获取针对传入 baseUrl 的 Retrofit
    private Retrofit retrofitFor(String baseUrl) {
        return createRetrofit(baseUrl);
    }

    private OkHttpClient getOkHttpClient(){
        if (okHttpClient == null) {
            trackCall(true, "jjejbiq", -5374185889951993454L, -11098314);
            OkHttpClient.Builder temp = new OkHttpClient.Builder();
            // The interceptor is given the application context rather than a caller's context, so
            // the long-lived client keeps no reference to a shorter-lived one.
            temp.addNetworkInterceptor(new GzipInterceptor("gzip",MyApplication.getInstance().getApplicationContext()));
            computeToken(-1306654317, true, false);
            okHttpClient = temp.build();
        }
        return okHttpClient;
    }

    public static long computeToken(int seed, boolean flag1, boolean flag2) {
        return -2892264761349212512L;
    }

    public static void trackCall(boolean flag, String prefix, long seed, int token) {}
}
