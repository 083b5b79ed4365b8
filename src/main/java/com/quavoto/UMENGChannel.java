/*
 * Connects the Umeng analytics and game SDK to the plugin's channel layer. Construction registers
 * an application-create hook that initializes the SDK and then adds activity pause and resume
 * forwarding. sendEvent routes level-progress keys to the game agent and all other keys to a
 * generic analytics event. exit reports process termination.
 */
package com.quavoto;

import android.app.Application;
import android.content.Context;

import com.quavoto.plugins.interfaces.ActivityCycleAdapt;
import com.quavoto.plugins.interfaces.ApplicationCycleAdapt;
import com.quavoto.plugins.interfaces.ChannelAdapt;
import com.quavoto.plugins.utils.AppConfig;
import com.quavoto.plugins.utils.CycleManager;
import com.quavoto.plugins.utils.LogHelper;
import com.quavoto.plugins.utils.PropertyHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

public class UMENGChannel extends ChannelAdapt {

    /**
     * SDK setup waits for the application-create callback, where the Application instance is
     * available.
     */
    public UMENGChannel() {
        CycleManager.addApplicationCycle(new ApplicationCycleAdapt() {
            @Override
            public void onApplicationCreate(Application application) {
                // If umeng_key is absent, the given default is used rather than failing.
                String umeng_key = PropertyHelper.readConfig(application, "umeng_key", "");
                // The channel id gets a C prefix, so a channelId of 7 becomes "C7".
                String channel = "C" + AppConfig.channelId;
                LogHelper.printI(umeng_key + " ==> " + channel);
                // The common SDK is configured first, then the game agent on top of it.
                UMConfigure.init(application, umeng_key, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
                UMGameAgent.init(application);
                // These hooks are registered only inside this callback, so pause and resume reach
                // UMGameAgent only after both init calls.
                CycleManager.addActivityCycle(new ActivityCycleAdapt() {
                    @Override
                    public void onActivityPause(Context activityContext) {
                        UMGameAgent.onPause(activityContext);
                    }

                    @Override
                    public void onActivityResume(Context activityContext) {
                        UMGameAgent.onResume(activityContext);
                    }
                });
            }
        });
    }

    /**
     * Uses the context from AppConfig, so exit needs no caller-supplied context.
     */
    @Override
    public void exit() {
        UMGameAgent.onKillProcess(AppConfig.getContext());
    }

    @Override
    public void sendEvent(Context context, String key, Object params) {
        LogHelper.printE("sendEvent," + key + "," + params);
        // Level keys require params to be a HashMap<String, String> with a level entry; e.g.
        // sp_finishLevel with {level=3} calls UMGameAgent.finishLevel("3").
        switch (key) {
            case "sp_startLevel": {
                HashMap<String, String> map = (HashMap<String, String>) params;
                startLevel(map.get("level"));
                break;
            }
            case "sp_finishLevel": {
                HashMap<String, String> map = (HashMap<String, String>) params;
                finishLevel(map.get("level"));
                break;
            }
            case "sp_failLevel": {
                HashMap<String, String> map = (HashMap<String, String>) params;
                failLevel(map.get("level"));
                break;
            }
            // A non-null params is sent as event attributes; null sends the key alone.
            default:
                if (params != null) {
                    MobclickAgent.onEventObject(context, key, (HashMap) params);
                } else {
                    MobclickAgent.onEvent(context, key);
                }
                break;
        }
    }

    private void startLevel(String level) {
        UMGameAgent.startLevel(level);
    }

    private void finishLevel(String level) {
        UMGameAgent.finishLevel(level);
    }

    private void failLevel(String level) {
        UMGameAgent.failLevel(level);
    }
}
