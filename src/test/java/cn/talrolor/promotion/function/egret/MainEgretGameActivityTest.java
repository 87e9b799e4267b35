package cn.talrolor.promotion.function.egret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.download.ResourceManager;
import app.egret.bridge.EgretBridge;
import app.util.FileHasher;
import backend.BackendStandIn;
import cn.talrolor.promotion.GameLaunch;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;

@RunWith(RobolectricTestRunner.class)
public class MainEgretGameActivityTest {

    /**
     * Path prefix of the game's files on the backend. The manifest URLs are built with it too, so
     * the two must change together.
     */
    private static final String BASE = "/prod/";
    /**
     * Forty copies of one line. The manifest's hash and size are computed from this same string,
     * so the served file and the manifest always agree.
     */
    private static final String LEVELS = "var levels = ['yi xin yi yi', 'san xin er yi'];".repeat(40);
    private ActivityController<MainEgretGameActivity> main;

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.start();
    }

    @Before
    @After
    public void newProcess() throws Exception {
        GameLaunch.reset();
    }

    /**
     * After privacy the splash panel covers the page; the game's resources load with the
     * load tip and the progress, then the game's view fills game_container, the startup tasks run
     * and the splash clears.
     */
    @Test
    public void afterPrivacyTheResourcesLoadTheGameShowsAndTheSplashClears() throws Exception {
        serveGame("var game = 1;");
        main = GameLaunch.launchAndAgree();
        MainEgretGameActivity game = main.get();
        // Three panels while the splash covers the page, and two once it clears, as checked below.
        assertEquals(3, GameLaunch.panels(game));
        TextView tip = loadingTip(game);

        assertTrue("the game did not show", GameLaunch.await(() -> EgretBridge.getInstance().isReady()));
        // Once every resource has loaded, the tip reads the load string, a space, and "100%".
        assertEquals(game.getString(R.string.egret_loading_str) + " 100%", tip.getText().toString());
        File cache = ResourceManager.getInstance().getCacheDir();
        assertTrue(cache.getPath().startsWith(ResourceManager.getInstance().getRootPath()));
        // Each file must reach the cache byte for byte. This is checked by hashing the served text
        // and the cached file.
        assertEquals(FileHasher.hashString("var game = 1;"), FileHasher.hashFile(new File(cache, "js/main.js")));
        assertEquals(FileHasher.hashString(LEVELS), FileHasher.hashFile(new File(cache, "js/levels.js")));
        ViewGroup container = game.findViewById(pub.core.egret.R.id.game_container);
        // The engine's view is the first child of the first child of game_container, read here as
        // a TextView holding the loaded page.
        TextView engine = (TextView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        assertTrue(engine.getText().toString(), engine.getText().toString().endsWith("index.html"));

        // createInitTask -> the check-in popup (its settings asked of the backend) -> clearSplash.
        assertTrue("no check-in popup", GameLaunch.await(() -> BackendStandIn.lastCall("/v2/Home/GetCheckinSetting") != null
                || BackendStandIn.lastCall("/Home/GetCheckinSetting") != null));
        assertTrue("the splash stays", GameLaunch.await(() -> GameLaunch.panels(game) == 2));
        // The manifest's meta-data: no request carries the text "null" for the app id, channel or key.
        for (BackendStandIn.Call call : BackendStandIn.calls()) {
            // Compares each value's JSON text to "null" in quotes. This catches the string null,
            // not a JSON null.
            call.params.entrySet().forEach(e -> assertNotEquals(call.path + " " + e.getKey(), "\"null\"", e.getValue().toString()));
        }

        // The next start finds every file current, so nothing is fetched: the game starts on them.
        main.pause().stop().destroy();
        // Resetting the ready flag makes the next wait see the new start rather than the first
        // start's readiness.
        EgretBridge.getInstance().reset();
        // Calls before this index belong to the first start; only later calls are searched.
        int before = BackendStandIn.calls().size();
        main = GameLaunch.launch();
        assertTrue("the game did not show again", GameLaunch.await(() -> EgretBridge.getInstance().isReady()));
        // No .js fetch may happen after the restart, because every cached file already matches its
        // manifest hash.
        assertTrue(BackendStandIn.calls().stream().skip(before).noneMatch(c -> c.path.endsWith(".js")));
    }

    /** A file whose MD5 is wrong shows the error tip and the game waits; a tap retries with the reload tip. */
    @Test
    public void aFailedResourceShowsTheErrorTipAndATapRetries() throws Exception {
        // The served main.js differs from the text the manifest's hash expects, so its check
        // fails.
        serveGame("var game = 2;");
        main = GameLaunch.launchAndAgree();
        MainEgretGameActivity game = main.get();
        TextView tip = loadingTip(game);
        assertTrue("no error tip", GameLaunch.await(() -> game.getString(R.string.egret_loading_error).equals(tip.getText().toString())));
        assertFalse(EgretBridge.getInstance().isReady());

        // The expected text is served before the tap, so the retry succeeds.
        BackendStandIn.state().files.put(BASE + "js/main.js", "var game = 1;".getBytes(StandardCharsets.UTF_8));
        tip.performClick();
        // The reload tip is set synchronously on the tap, before loading resumes.
        assertEquals(game.getString(R.string.egret_reloading_str), tip.getText().toString());
        assertTrue("the game did not show", GameLaunch.await(() -> EgretBridge.getInstance().isReady()));
    }

    /** The game fragment's load tip, once the fragment is there (after the SDK's answer). */
    private static TextView loadingTip(MainEgretGameActivity game) throws InterruptedException {
        assertTrue("no game fragment", GameLaunch.await(() -> game.findViewById(pub.core.egret.R.id.game_loading_tip) != null));
        return game.findViewById(pub.core.egret.R.id.game_loading_tip);
    }

    /** The backend serves the game's main.js with the given text (its manifest wants "var game = 1;") and levels.js. */
    private static void serveGame(String mainJs) {
        BackendStandIn.state().files.put(BASE + "js/main.js", mainJs.getBytes(StandardCharsets.UTF_8));
        BackendStandIn.state().files.put(BASE + "js/levels.js", LEVELS.getBytes(StandardCharsets.UTF_8));
        // The manifest always describes main.js as "var game = 1;", whatever text is actually
        // served.
        String manifest = "{\"scriptChecksums\":[" + script("main.js", "var game = 1;") + "," + script("levels.js", LEVELS) + "]}";
        BackendStandIn.state().files.put(BASE + "resource.json", manifest.getBytes(StandardCharsets.UTF_8));
    }

    private static String script(String name, String text) {
        // The size is text.length(), a char count. It equals the UTF-8 byte count only for ASCII
        // text like these scripts.
        return String.format("{\"path\":\"/js/%s\",\"hash\":\"%s\",\"url\":\"https://main.example%sjs/%s\",\"size\":%d}",
                name, FileHasher.hashString(text), BASE, name, text.length());
    }

    /** With ads on, the main screen opens the withdraw guide when application/np-setting gives an amount. */
    @Test
    public void npSettingOpensTheWithdrawGuide() throws Exception {
        // Starts from a fresh backend state, then sets this test's two configs.
        BackendStandIn.reset();
        BackendStandIn.state().configs.put("/v1/adconfig", JsonParser.parseString("{\"adTurn\":1}").getAsJsonObject());
        BackendStandIn.state().configs.put("/application/np-setting",
                JsonParser.parseString("{\"isnpwithdraw\":true,\"npwithdraw\":30}").getAsJsonObject());
        main = GameLaunch.launchAndAgree();
        Intent[] guide = new Intent[1];
        // The guide is a startup task: it waits for the ones before it (the check-in popup's).
        assertTrue("no withdraw guide", GameLaunch.await(() -> {
            // Each poll advances the main looper by a second, so the startup tasks queued ahead of
            // the guide can run.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // Drains started activities until the guide turns up. Others, such as the check-in
            // popup's screens, are consumed and skipped.
            for (Intent i; guide[0] == null && (i = shadowOf(main.get()).getNextStartedActivity()) != null; ) {
                guide[0] = QuestionGuideActivity.class.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return guide[0] != null;
        }));
        // The amount 30 travels in the npWithdraw extra. The default 0 would mean the extra went
        // missing.
        assertEquals(30, guide[0].getIntExtra("npWithdraw", 0));
    }
}
