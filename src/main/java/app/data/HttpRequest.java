package app.data;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import net.sydalor.NetworkResponse;
import net.sydalor.Request;
import net.sydalor.RequestError;
import net.sydalor.Result;

/**
 * A request whose answer is a JSON object. The body is sent as given (plain or encrypted JSON
 * text).
 */
public class HttpRequest extends Request<JSONObject> {

    private final String body;
    private final Result.ResponseCallback<JSONObject> callback;

    /** A GET when body is null, else a POST. */
    public HttpRequest(String url, String body, Result.ResponseCallback<JSONObject> callback,
                       Result.ErrorHandler errorHandler) {
        // The body decides the method; a non-null body, even an empty one, makes a POST.
        this(body == null ? Method.GET : Method.POST, url, body, callback, errorHandler);
    }

    public HttpRequest(int method, String url, String body, Result.ResponseCallback<JSONObject> callback,
                       Result.ErrorHandler errorHandler) {
        super(method, url, errorHandler);
        this.body = body;
        this.callback = callback;
    }

    @Override
    public byte[] getBody() {
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        // Sent only when there is a body, so GETs carry no content type.
        return "application/json; charset=utf-8";
    }

    @Override
    protected Result<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The answer must be a JSON object; an array, an empty body or other text becomes a
            // failure.
            return Result.success(new JSONObject(new String(response.data, StandardCharsets.UTF_8)), null);
        } catch (JSONException e) {
            return Result.failure(new RequestError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // With no callback the parsed answer is dropped.
        if (callback != null) {
            callback.onResponse(response);
        }
    }
}
