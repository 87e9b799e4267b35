package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilTest {

    /** PreferenceUtil keeps the first store it opens; each Robolectric test has a new application. */
    @Before
    public void forgetTheLastTestsStore() throws Exception {
        Field prefs = PreferenceUtil.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
    }

    @Test
    public void keepsWhatIsWrittenForAnotherReader() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceUtil.putString2(context, "login_wx_openid", "o-123");
        PreferenceUtil.putInt2(context, "qfq_turn", 2);
        PreferenceUtil.putBoolean2(context, "has_show_privacy", true);

        SharedPreferences other = context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        assertEquals("o-123", other.getString("login_wx_openid", null));
        assertEquals(2, other.getInt("qfq_turn", 0));
        assertTrue(other.getBoolean("has_show_privacy", false));

        other.edit().putString("QfqUnique", "vip1").commit();
        assertEquals("vip1", PreferenceUtil.getString(context, "QfqUnique", null));
    }

    @Test
    public void removeDropsTheKeyAndDefaultsAnswerForMissingOnes() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceUtil.putString2(context, "login_wx_info_detail", "{}");
        PreferenceUtil.remove2(context, "login_wx_info_detail");
        assertNull(PreferenceUtil.getString(context, "login_wx_info_detail", null));
        assertEquals(7, PreferenceUtil.getInt(context, "missing", 7));
        assertFalse(PreferenceUtil.getBoolean(context, "missing", false));
    }
}
