/*
 * Uses the static UmengUtil form instead of the channel object. After the reset, init registers
 * its cycle, two events are sent, the pause stores them, and exitGame is expected to answer false.
 */
package com.quavoto.plugins;

import android.app.Activity;

import com.quavoto.plugins.utils.CycleManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class UmengUtilTest extends HostTestBase {

    @Test
    public void staticFormSendsEventsAndExitAnswersFalse() throws Exception {
        // Only UmengUtil's cycle is registered, so pause reaches Umeng through it.
        resetStatics();
        UmengUtil.init(RuntimeEnvironment.getApplication());
        Activity game = Robolectric.buildActivity(Activity.class).create().get();
        // Only resume is forwarded; PluginApplication's cycle was cleared, so no ad setup runs.
        CycleManager.onActivityResume(game);
        HashMap<String, String> level = new HashMap<>();
        level.put("level", "7");

        UmengUtil.sendEvent(game, "sp_finishLevel", level);
        UmengUtil.sendEvent(game, "open_shop", null);
        CycleManager.onActivityPause(game);

        List<String> events = umengEvents(2);
        assertEquals(2, events.size());
        assertTrue(events.get(0), events.get(0).matches("finishLevel .*\"finishLevel\":\"7\".*"));
        // For the null map, only the event name is checked.
        assertTrue(events.get(1), events.get(1).startsWith("open_shop "));
        assertFalse(UmengUtil.exitGame());
    }
}
