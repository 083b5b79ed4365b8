/*
 * Turns a game's ad requests into ad plays. Each public method posts a Runnable through
 * GlobalHandler and returns at once, so the work happens when the main looper next runs. The
 * posted code reads placement ids and the step's scenario using the context AppConfig holds.
 * PluginApplication's activity cycle stores that context when the game activity is created, so
 * calls belong after that.
 */
package com.quavoto.plugins;

import android.content.Context;

import com.quavoto.plugins.callbacks.BooleanResultCB;
import com.quavoto.plugins.utils.AppConfig;
import com.quavoto.plugins.utils.BannerUtil;
import com.quavoto.plugins.utils.GlobalHandler;
import com.quavoto.plugins.utils.PropertyHelper;

/**
 * The ad calls a game makes through its engine bridge. Each one runs on the main thread.
 */
public class PluginAPI {

    /**
     * Returns before the banner shows; the tests see the container stay GONE until the main looper
     * runs.
     */
    public static void playBanner() {
        GlobalHandler.getInstance().executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                BannerUtil.show();
            }
        });
    }

    /**
     * A step of 0 or more plays the interstitial and a negative step the rewarded video, as in
     * PosControlItem. The step's scenario comes from scenario.cnf, "" when it has none.
     */
    public static void playScreenOrVideo(final int step, final BooleanResultCB cb) {
        GlobalHandler.getInstance().executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                Context ctx = AppConfig.getContext();
                String scenario = PropertyHelper.readScenarioConfig(ctx, String.valueOf(step), "");
                // Step 0 counts as an interstitial; only -1 and below pick the rewarded video.
                if (step >= 0) {
                    ToponUtil.playSreenAd(PropertyHelper.readConfig(ctx, "topon_screen_id", ""), cb, scenario);
                } else {
                    ToponUtil.playRewardVideoAd(PropertyHelper.readConfig(ctx, "topon_video_id", ""), cb, scenario);
                }
            }
        });
    }
}
