/*
 * Pairs an envelope string with a body string, which LetterCodec seals into bytes and restores
 * again.
 */
package app.letter;

import android.text.TextUtils;

import org.json.JSONObject;

import app.util.ErrorReporter;

public final class Letter {

    public final String envelope;
    public final String body;

    public Letter(String envelope, String body) {
        this.envelope = envelope;
        this.body = body;
    }

    @Override
    public String toString() {
        return String.format("<Letter envelop=%s body=%s>", this.envelope, this.body);
    }

    public JSONObject getBodyJson() {
        // Returns null for a null or empty body, and also when the body is not valid JSON; in that
        // case the parse error is reported first.
        if (TextUtils.isEmpty(this.body)) return null;
        JSONObject jo = null;
        try {
            jo = new JSONObject(this.body);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return jo;
    }

    public String getBody() {
        return this.body;
    }

    public String getEnvelope() {
        return this.envelope;
    }

}
