package app.egret.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.ads.util.AdManager;
import backend.BackendStandIn;
import cn.talrolor.promotion.GameLaunch;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;
import wechat.StateHolder;
import wechat.WeChatAnswer;

@RunWith(RobolectricTestRunner.class)
public class NativeCallHandlerTest {

    private ActivityController<MainEgretGameActivity> main;
    private EgretNativeAndroid engine;

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.start();
    }

    /**
     * Runs both before and after each test, so no test sees a launch left by another.
     */
    @Before
    @After
    public void newProcess() throws Exception {
        GameLaunch.reset();
    }

    /** The game's calls on "qfqSendToNative" / "QFQ2019" are answered back to JS under their funId. */
    @Test
    public void theGamesCallsAreAnsweredBackToJs() throws Exception {
        launchGame();

        assertEquals(AdManager.getMemberId(), call("getMemberId", "f1").optString("arg1"));
        assertEquals(AdManager.getBrand(), call("getToken", "f2").optString("arg1"));
        // writeData answers nothing useful. The readData call after it shows the stored value
        // coming back as "7".
        call("writeData", "f3", "level", "7");
        assertEquals("7", call("readData", "f4", "level").optString("arg1"));
        assertTrue(call("getAppAdConfigString", "f5").optString("arg1").startsWith("{"));
        assertEquals(AdManager.toJsonString("a=1"), call("sign", "f6", "a=1").optString("arg1"));
        assertEquals(String.valueOf(AdManager.getStatusColor(1)), call("getVideoCountWithType", "f7", "1").optString("arg1"));
        // A @MethodMarker method of GameJsApi.
        assertEquals("getAppName", call("getAppName", "f8").optString("funName"));
        int before = engine.getJsCalls().size();
        // Sent directly rather than through call(), to check that the count of messages to JS is
        // unchanged.
        engine.dispatchJsCall("qfqSendToNative", encode("QFQ2019", "track", "f9", "game_start", "{}"));
        assertEquals("track answers nothing", before, engine.getJsCalls().size());
    }

    @Test
    public void aBindRequestIsAnsweredWhenWechatIsAlreadyBound() throws Exception {
        launchGame();
        StateHolder.getInstance().setActive(true);

        engine.dispatchJsCall("qfqSendToNative", encode("QFQ2019", "bindWechat", "f1", "e1"));
        // The user cancels the WeChat step while already bound.
        WeChatAnswer.answer(main.get(), BaseResp.ErrCode.ERR_USER_CANCEL, null);
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject answer = lastJsCall("qfqPassiveSendToJS");
        // The passive answer goes under the name given as arg1 ("e1"), not under "bindWechat".
        assertEquals("e1", answer.getString("funName"));
        assertEquals("0", answer.getString("arg1"));
    }

    private void launchGame() throws Exception {
        main = GameLaunch.launchAndAgree();
        // Waits until the bridge is ready and a member id is known, so the calls below see real
        // values.
        assertTrue(GameLaunch.await(() -> EgretBridge.getInstance().isReady() && !AdManager.getMemberId().isEmpty()));
        // Reads the private field nativePlayer by name. Renaming it breaks these tests.
        Field field = EgretBridge.class.getDeclaredField("nativePlayer");
        field.setAccessible(true);
        engine = (EgretNativeAndroid) field.get(EgretBridge.getInstance());
    }

    /** The last message sent to JS, checked to go to eventName. */
    private JSONObject lastJsCall(String eventName) throws Exception {
        List<String[]> calls = engine.getJsCalls();
        String[] last = calls.get(calls.size() - 1);
        assertEquals(eventName, last[0]);
        // Messages to JS are Base64 of UTF-8 JSON, the same form encode produces.
        return new JSONObject(new String(Base64.decode(last[1], Base64.DEFAULT), StandardCharsets.UTF_8));
    }

    /** Sends a call and returns the answer sent to "qfqActiveSendToJS" (checked to carry its funId). */
    private JSONObject call(String funName, String funId, String... args) throws Exception {
        int before = engine.getJsCalls().size();
        assertTrue(engine.dispatchJsCall("qfqSendToNative", encode("QFQ2019", funName, funId, args)));
        // Without an answer, an empty JSONObject is returned, so optString gives "".
        if (engine.getJsCalls().size() == before) {
            return new JSONObject();
        }
        JSONObject answer = lastJsCall("qfqActiveSendToJS");
        assertEquals(funName, answer.getString("funName"));
        assertEquals(funId, answer.getString("funId"));
        return answer;
    }

    /**
     * Arguments become arg1 to argN in order. Base64.DEFAULT inserts line breaks, and the bridge
     * still decodes them.
     */
    private static String encode(String nameSpace, String funName, String funId, String... args) throws Exception {
        JSONObject message = new JSONObject().put("nameSpace", nameSpace).put("funName", funName).put("funId", funId);
        for (int i = 0; i < args.length; i++) {
            message.put("arg" + (i + 1), args[i]);
        }
        return Base64.encodeToString(message.toString().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }
}
