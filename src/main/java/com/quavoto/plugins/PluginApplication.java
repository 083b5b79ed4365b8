/*
 * At process start this creates the analytics channel and registers an activity cycle. When the
 * game activity forwards its create event to CycleManager, that cycle stores the activity in
 * AppConfig and initializes the rewarded video, interstitial and banner, with ids from the config
 * that default to "" when unset. It then runs the application cycles registered so far.
 */
package com.quavoto.plugins;

import android.app.Application;
import android.content.Context;

import com.quavoto.UMENGChannel;
import com.quavoto.plugins.interfaces.ActivityCycleAdapt;
import com.quavoto.plugins.utils.AppConfig;
import com.quavoto.plugins.utils.CycleManager;
import com.quavoto.plugins.utils.PropertyHelper;

/**
 * The manifest's application. It creates the analytics channel and sets up the ads
 * once the game activity is created; the game activity forwards its lifecycle to CycleManager.
 */
public class PluginApplication extends Application {
    /**
     * Kept so the game can call sendEvent and exit.
     */
    public static UMENGChannel channel;

    @Override
    public void onCreate() {
        super.onCreate();
        channel = new UMENGChannel();
        CycleManager.addActivityCycle(new ActivityCycleAdapt() {
            @Override
            public void onActivityCreate(Context context) {
                // The ads and the banner container need the game activity as context.
                AppConfig.setContext(context);
                ToponUtil.initRewardVideoAd(PropertyHelper.readConfig(context, "topon_video_id", ""));
                ToponUtil.initSreenAd(PropertyHelper.readConfig(context, "topon_screen_id", ""));
                ToponUtil.initBanner(PropertyHelper.readConfig(context, "topon_banner_id", ""));
            }
        });
        // No application cycle is added here, so this reaches only cycles added before onCreate.
        CycleManager.onApplicationCreate(this);
    }
}
