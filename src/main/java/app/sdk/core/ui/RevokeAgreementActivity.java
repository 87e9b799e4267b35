package app.sdk.core.ui;

import app.main.sdk.web.WebActivity;

/**
 * The privacy policy page (url and page config in the intent).
 */
public class RevokeAgreementActivity extends WebActivity {
}
