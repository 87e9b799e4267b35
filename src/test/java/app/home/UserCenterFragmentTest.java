package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.checkin.CheckinFlow;
import backend.BackendStandIn;
import cn.talrolor.promotion.R;

/** The user centre's wallet, menu and tasks from the backend. Nothing in the app hosts it: a plain activity does. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    @Before
    public void setUp() throws Exception {
        CheckinFlow.signIn();
        // The coin here is what the wallet must show as "1234".
        BackendStandIn.state().coin = 1234;
        // Three tasks are configured, the last without a desc, but two must show with Task B
        // second; this pins which one the fragment leaves out.
        BackendStandIn.state().configs.put("/v1/OtherTabs", JsonParser.parseString(
                "{\"tabs\":{\"usercenter\":[{\"title\":\"Task A\",\"desc\":\"do A\",\"action\":1},"
                        + "{\"title\":\"Task B\",\"desc\":\"do B\",\"action\":2},{\"title\":\"Task C\",\"action\":2}]}}")
                .getAsJsonObject());
    }

    @Test
    public void showsTheWalletTheMenuAndTwoTasks() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The menu is built before the fragment is added, since the adapter count is checked
        // against this live data.
        UserRepository.getInstance().buildMenuItems(host);
        UserCenterFragment fragment = UserCenterFragment.newInstance();
        // commitNow attaches the fragment at once, so its views can be looked up on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TextView total = (TextView) fragment.findViewById(R.id.totalBeanTv);
        // Wallet and tasks arrive later, so both are polled rather than read once.
        assertTrue(CheckinFlow.await(() -> "1234".contentEquals(total.getText())));
        ViewGroup tasks = (ViewGroup) fragment.findViewById(R.id.taskPnl);
        assertTrue(CheckinFlow.await(() -> tasks.getChildCount() == 2));
        assertEquals("Task B", ((TextView) tasks.getChildAt(1).findViewById(R.id.titleTv)).getText().toString());
        RecyclerView menu = (RecyclerView) fragment.findViewById(R.id.recyclerView);
        assertEquals(UserRepository.getInstance().getMenuLiveData().getValue().size(), menu.getAdapter().getItemCount());
        assertTrue(menu.getAdapter().getItemCount() >= 5);
    }
}
