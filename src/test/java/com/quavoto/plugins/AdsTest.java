/*
 * Drives the ads through the engine bridge and PluginAPI in a game started by HostTestBase. It
 * then checks the TopOn and LayaJS log lines and the answers the callback collects. Calls are
 * posted to the main looper, so each step idles it before asserting.
 */
package com.quavoto.plugins;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.quavoto.plugins.callbacks.BooleanResultCB;
import com.quavoto.plugins.platform.LayaBoxSDK;
import com.quavoto.plugins.utils.BannerUtil;
import com.quavoto.plugins.utils.PropertyHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AdsTest extends HostTestBase {
    /**
     * Each answer OnResult gives, in arrival order; JUnit builds a fresh instance, and so a fresh
     * list, per test.
     */
    private final List<Boolean> results = new ArrayList<>();
    private final BooleanResultCB cb = new BooleanResultCB() {
        @Override
        public void OnResult(boolean ret) {
            results.add(ret);
        }
    };

    @Test
    public void rewardedVideoLoadsFirstThenRewardsOnClose() {
        startGame(Activity.class);
        String video = PropertyHelper.readConfig(null, "topon_video_id", "");

        // No rewarded video is ready yet, so the script hears false and a load starts for the
        // configured placement.
        LayaBoxSDK.showRewardedVideo(-1.0);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("AdsManager.ShowVideoHandler(false)"), logs("LayaJS"));
        assertTrue(logs("TopOn").contains("load " + video));

        // A negative step picks the rewarded video; the loaded ad shows and the callback answers
        // true.
        PluginAPI.playScreenOrVideo(-2, cb);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(true), results);
        assertTrue(logs("TopOn").contains("show " + video));

        LayaBoxSDK.showRewardedVideo(-1.0);
        ShadowLooper.idleMainLooper();
        // get(1) is the second script line, so the earlier false stays ahead of it.
        assertEquals("AdsManager.ShowVideoHandler(true)", logs("LayaJS").get(1));
    }

    @Test
    public void interstitialShowsWithStepScenarioOrAnswersFalse() {
        startGame(Activity.class);
        String screen = PropertyHelper.readConfig(null, "topon_screen_id", "");
        String scenario = PropertyHelper.readScenarioConfig(null, "1", "");
        assertTrue(scenario.length() > 0);

        // Both requests run on the same idle; the shown interstitial carries the scenario read for
        // step 1.
        LayaBoxSDK.showInterstitial(1.0);
        PluginAPI.playScreenOrVideo(0, cb);
        ShadowLooper.idleMainLooper();
        assertTrue(logs("TopOn").contains("show " + screen + " scenario " + scenario));
        // The shown ad is used up, so the second call finds none ready.
        assertEquals(Arrays.asList(false), results);

        // Only the placement part of the show line is checked here.
        PluginAPI.playScreenOrVideo(0, cb);
        ShadowLooper.idleMainLooper();
        assertTrue(logs("TopOn").contains("show " + screen));
        // Closing the shown ad tells the caller.
        assertEquals(Arrays.asList(false, true), results);
    }

    @Test
    public void bannerIsHiddenAfterLoadShownByPlayBannerClearedOnClose() {
        // After startup the banner is loaded into the container but kept hidden.
        startGame(Activity.class);
        FrameLayout container = BannerUtil.getContainer();
        assertEquals(1, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());

        LayaBoxSDK.showBanner();
        // showBanner only posts the work, so nothing changes until the looper idles.
        assertEquals(View.GONE, container.getVisibility());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, container.getVisibility());

        ((FrameLayout) container.getChildAt(0)).getChildAt(0).performClick();
        // Clicking the first view inside the banner's own frame removes the banner from the
        // container.
        assertEquals(0, container.getChildCount());
    }
}
