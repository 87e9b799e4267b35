package app.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A result comes back to the listener through the callback fragment the helper attaches, once. */
@RunWith(RobolectricTestRunner.class)
public class ActivityResultHelperTest {

    /**
     * Shared by both tests, so a support activity and a plain one must behave alike.
     */
    private void check(Activity activity) {
        List<Integer> codes = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        ActivityResultHelper.startActivityForResult(activity, intent, (resultCode, data) -> codes.add(resultCode));
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
        // The result goes to the activity and reaches the listener through the helper's fragment.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals(1, codes.size());
        assertEquals(Activity.RESULT_OK, (int) codes.get(0));
        // The listener is dropped after its one result. The list is static, so this also needs
        // earlier tests to have left none.
        assertEquals(0, ActivityResultHelper.pendingListeners.size());
    }

    @Test
    public void supportActivityGetsTheResult() {
        check(Robolectric.buildActivity(FragmentActivity.class).setup().get());
    }

    @Test
    public void plainActivityGetsTheResult() {
        check(Robolectric.buildActivity(Activity.class).setup().get());
    }
}
