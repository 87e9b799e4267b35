/*
 * Base Retrofit callback that sends successful responses to onSuccess and turns error responses or
 * HttpException failures into a short toast showing the message field of the JSON error body.
 * Subclasses override onSuccess; exceptions from any step are printed and not rethrown.
 */
package app.promotion;

import cn.talrolor.promotion.application.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import app.helper.ToastUtils2;

/**
 * 通用的Retrofit回调处理类，统一处理错误响应
 */
public abstract class ApiCallback<T> implements Callback<T> {
    
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // An exception thrown by a subclass's onSuccess is also caught here and only printed.
        try {
            if (response.isSuccessful()) {
                onSuccess(response);
            } else {
                // 处理非成功响应
                handleErrorResponse(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 处理错误响应
     */
    public void handleErrorResponse(Response<T> response) {
        if (response == null || response.errorBody() == null) {
            return;
        }
        
        try {
            // 显示后端返回的错误消息
            String errorJson = response.errorBody().string();
            handleErrorBody(errorJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 处理错误响应体，提取并显示错误消息
     */
    public void handleErrorBody(String errorJson) throws JSONException {
        JSONObject jsonError = new JSONObject(errorJson);
        // Throws JSONException when the body is not a JSON object or has no message key, so
        // callers catch it and no toast is shown.
        String errorMessage = jsonError.getString("message");
        // 用ToastUtils2显示错误消息
        ToastUtils2.showShortToast(MyApplication.getInstance().getApplicationContext(), errorMessage);
    }
    
    /**
     * 在子类中实现此方法来处理成功响应 仅当响应代码在200到299之间时调用
     */
    public void onSuccess(Response<T> response) {
        // 子类实现
    }
    
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        handleHttpError(t);
    }

    /**
     * Returns true for any HttpException, even when its body could not be shown, and false for
     * other failures such as network errors, which get no toast.
     */
    public boolean handleHttpError(Throwable t) {
        if (t instanceof HttpException) {
            HttpException httpEx = (HttpException) t;
            try {
                handleErrorBody(httpEx.response().errorBody().string());
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
            return true;
        }
        return false;
    }


}
