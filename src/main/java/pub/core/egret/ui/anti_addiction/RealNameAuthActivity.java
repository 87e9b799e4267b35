package pub.core.egret.ui.anti_addiction;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.sdk.core.http.HttpRequest;
import app.service.ServiceLocator;

import cn.talrolor.promotion.R;

import pub.core.egret.manager.anti_addiction.AntiAddictionManager;

/**
 * Real-name check for the anti-addiction rules. The name and ID number are posted to the same
 * path the manager reads the identity from; once the server reports the user identified, minors
 * are monitored and the screen closes. Back closes the game.
 */
public class RealNameAuthActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_auth);
        findViewById(R.id.real_name_submit_btn).setOnClickListener(v -> submit());
    }

    private void submit() {
        String name = ((EditText) findViewById(R.id.real_name_et)).getText().toString().trim();
        String idCard = ((EditText) findViewById(R.id.id_card_et)).getText().toString().trim();
        // Input is trimmed, so spaces alone count as empty.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
            Toast.makeText(this, R.string.real_name_auth_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled until onRequestFinished, so repeated taps send only one request at a time.
        findViewById(R.id.real_name_submit_btn).setEnabled(false);
        HttpRequest.ofPost(ServiceLocator.getWebRouter().getBaseUrl(), "game/member-identity/member-identity")
                .addParam("name", name)
                .addParam("idcard", idCard)
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null body, or isIdentity false or missing, counts as failure and keeps
                        // the screen open.
                        if (response != null && response.optBoolean("isIdentity")) {
                            // A missing is18 passes false.
                            AntiAddictionManager.getInstance().registerLifecycleObserver(response.optBoolean("is18"));
                            finish();
                        } else {
                            Toast.makeText(RealNameAuthActivity.this, R.string.real_name_auth_failed, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError2(String error) {
                        // An empty server message falls back to the generic failure text.
                        Toast.makeText(RealNameAuthActivity.this,
                                TextUtils.isEmpty(error) ? getString(R.string.real_name_auth_failed) : error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onRequestFinished(boolean success) {
                        // Skipped after a successful finish, since the screen is closing.
                        if (!isFinishing()) {
                            findViewById(R.id.real_name_submit_btn).setEnabled(true);
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back closes every screen of the task, so the check cannot be skipped.
        finishAffinity();
    }
}
