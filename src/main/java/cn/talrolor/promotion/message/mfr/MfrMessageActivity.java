/*
 * Declares a bare AppCompatActivity whose static getNonce ignores both arguments and returns one
 * fixed long.
 */
package cn.talrolor.promotion.message.mfr;

import androidx.appcompat.app.AppCompatActivity;

public class MfrMessageActivity extends AppCompatActivity {
    public static long getNonce(String sourceStr, float magic) {
        return -3755695977192340789L;
    }
}
