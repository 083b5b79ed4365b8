/*
 * Checks how the channel rewrites game events before Umeng stores them. The sp_ level events lose
 * the prefix and carry the level under the event's own name, other events keep their map, and a
 * null map becomes the name mapped to "". Pausing the game activity lets Umeng store them, so the
 * test waits for the stored rows.
 */
package com.quavoto;

import android.app.Activity;

import com.quavoto.plugins.HostTestBase;
import com.quavoto.plugins.PluginApplication;
import com.quavoto.plugins.utils.CycleManager;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UMENGChannelTest extends HostTestBase {

    @Test
    public void levelEventsGoToGameAgentAndOthersToMobclickAgent() throws Exception {
        Activity game = startGame(Activity.class);
        HashMap<String, String> level = new HashMap<>();
        level.put("level", "3");
        HashMap<String, Object> coins = new HashMap<>();
        coins.put("coins", "5");

        // With level 3, "sp_startLevel" is expected as event startLevel with body
        // "startLevel":"3".
        PluginApplication.channel.sendEvent(game, "sp_startLevel", level);
        PluginApplication.channel.sendEvent(game, "sp_finishLevel", level);
        PluginApplication.channel.sendEvent(game, "sp_failLevel", level);
        PluginApplication.channel.sendEvent(game, "buy", coins);
        PluginApplication.channel.sendEvent(game, "open_shop", null);
        // Events reach the database only after this pause; umengEvents polls for them.
        CycleManager.onActivityPause(game);

        List<String> events = umengEvents(5);
        assertEquals(5, events.size());
        assertTrue(events.get(0), events.get(0).matches("startLevel .*\"startLevel\":\"3\".*"));
        assertTrue(events.get(1), events.get(1).matches("finishLevel .*\"finishLevel\":\"3\".*"));
        assertTrue(events.get(2), events.get(2).matches("failLevel .*\"failLevel\":\"3\".*"));
        assertTrue(events.get(3), events.get(3).matches("buy .*\"coins\":\"5\".*"));
        assertTrue(events.get(4), events.get(4).matches("open_shop .*\"open_shop\":\"\".*"));
        PluginApplication.channel.exit();
    }
}
