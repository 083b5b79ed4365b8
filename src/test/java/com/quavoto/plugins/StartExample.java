/*
 * Runs the start sequence a game would, with no assertions. It forwards create and resume, sends a
 * level event and a plain event, asks twice for a rewarded video, then pauses so Umeng stores the
 * events. It prints the Umeng app key and channel, the stored events and the UMGameAgent, TopOn
 * and LayaJS log lines, for reading by hand.
 */
package com.quavoto.plugins;

import android.app.Activity;

import com.quavoto.plugins.platform.LayaBoxSDK;
import com.quavoto.plugins.utils.CycleManager;
import com.umeng.commonsdk.utils.UMUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

/**
 * The README's start example, run on its own: Robolectric, the host, has already created the
 * manifest's application, which started the library. This does only the game's part and prints
 * what the SDKs and the engine stand-in received.
 */
public class StartExample extends HostTestBase {

    @Test
    public void game() throws Exception {
        // Unlike startGame, the looper is not idled here, so posted startup work runs with the
        // first idle below.
        Activity game = Robolectric.buildActivity(Activity.class).create().get();
        CycleManager.onActivityCreate(game);
        CycleManager.onActivityResume(game);

        HashMap<String, String> level = new HashMap<>();
        level.put("level", "1");
        PluginApplication.channel.sendEvent(game, "sp_startLevel", level);
        PluginApplication.channel.sendEvent(game, "open_shop", null);

        // The first ask finds no rewarded video loaded and starts a load; the second plays it.
        LayaBoxSDK.showRewardedVideo(-1.0);
        ShadowLooper.idleMainLooper();
        LayaBoxSDK.showRewardedVideo(-1.0);
        ShadowLooper.idleMainLooper();
        // The pause lets Umeng store the two events umengEvents waits for.
        CycleManager.onActivityPause(game);

        System.out.println("Umeng key and channel: " + UMUtils.getAppkey(RuntimeEnvironment.getApplication())
                + " " + UMUtils.getChannel(RuntimeEnvironment.getApplication()));
        System.out.println("Umeng events: " + umengEvents(2));
        System.out.println("UMGameAgent: " + logs("UMGameAgent"));
        System.out.println("TopOn: " + logs("TopOn"));
        System.out.println("Laya script: " + logs("LayaJS"));
    }
}
