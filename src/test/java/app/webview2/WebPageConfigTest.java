package app.webview2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;

public class WebPageConfigTest {

    @Test
    public void aPenetrablePageHasNoToolbarAndBuildFalseShowsItsColour() throws Exception {
        // The url stays out of the JSON; getUrl is how callers read it.
        JSONObject plain = new JSONObject(new WebPageConfig().setUrl("https://x/page").toString());
        assertFalse(plain.has("toolbar"));
        assertFalse(plain.has("url"));
        // Pull to refresh is on by default.
        assertEquals(true, plain.getJSONObject("buttonInfo").getBoolean("hasPullToRefresh"));

        // LaunchActivityBase's lucky-draw page: a toolbar colour, built not penetrable.
        WebPageConfig config = new WebPageConfig().setUrl("https://x/game/lucky").setToolbarColor("#f76a1a").build(false);
        JSONObject json = new JSONObject(config.toString());
        assertEquals("#f76a1a", json.getJSONObject("toolbar").getString("toolbarBgColor"));
        // build(false) turns off the status bar's penetrable flag.
        assertFalse(json.getJSONObject("statusbar").getBoolean("isPenetrable"));
        assertEquals("https://x/game/lucky", config.getUrl());
        assertNull(config.getBottomTabName());
    }
}
