/*
 * Sets up Umeng analytics and game statistics, ties the game agent to activity pause and resume
 * through CycleManager, and forwards game events. init must run before exitGame or sendEvent,
 * since both use the agents it initialises. sendEvent turns three level events into UMGameAgent
 * level calls and sends any other name as a plain or attribute-carrying event.
 */
package com.quavoto.plugins;

import android.content.Context;

import com.quavoto.plugins.interfaces.ActivityCycleAdapt;
import com.quavoto.plugins.utils.AppConfig;
import com.quavoto.plugins.utils.CycleManager;
import com.quavoto.plugins.utils.LogHelper;
import com.quavoto.plugins.utils.PropertyHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

public class UmengUtil {
    public static void init(Context ctx){
        String appkey = PropertyHelper.readConfig(ctx, "umeng_key", "");
        // The channel is the letter C followed by AppConfig.channelId; for example, channelId 12
        // gives "C12".
        String channel = "C" + AppConfig.channelId;

        LogHelper.printI(appkey + " ==> " + channel);

        UMConfigure.init(ctx, appkey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMGameAgent.init(ctx);

        // Only pause and resume are overridden; the other lifecycle hooks keep the empty bodies
        // from ActivityCycleAdapt.
        CycleManager.addActivityCycle(new ActivityCycleAdapt() {
            @Override
            public void onActivityPause(Context context) {
                UMGameAgent.onPause(context);
            }

            @Override
            public void onActivityResume(Context context) {
                UMGameAgent.onResume(context);
            }
        });
    }

    public static boolean exitGame(){
        //退出游戏时调用onKillProcess函数，例如在用户退出游戏时。
        UMGameAgent.onKillProcess(AppConfig.getContext());
        return false;
    }


    public static void sendEvent(Context ctx, String event, Object obj) {
        LogHelper.printE("sendEvent," + event + "," + obj);
        switch (event) {
            case "sp_startLevel": {
                // For the three level events, obj must be a HashMap whose "level" value is a
                // String; a missing key passes null on to UMGameAgent.
                HashMap<String, String> hashMap = (HashMap<String, String>) obj;
                startLevel(hashMap.get("level"));
                break;
            }
            case "sp_finishLevel": {
                HashMap<String, String> hashMap = (HashMap<String, String>) obj;
                finishLevel(hashMap.get("level"));
                break;
            }
            case "sp_failLevel": {
                HashMap<String, String> hashMap = (HashMap<String, String>) obj;
                failLevel(hashMap.get("level"));
                break;
            }
            default:
                // Any other event name goes to MobclickAgent, with attributes when obj is a map
                // and as a bare event when obj is null.
                if (obj != null) {
                    MobclickAgent.onEventObject(ctx, event, (HashMap<String, Object>) obj);
                } else {
                    MobclickAgent.onEvent(ctx, event);
                }
                break;
        }
    }

    private static void startLevel(String level){
        //开始关卡
        UMGameAgent.startLevel(level);
    }
    private static void finishLevel(String level){
        //完成关卡
        UMGameAgent.finishLevel(level);
    }
    private static void failLevel(String level){
        //关卡失败
        UMGameAgent.failLevel(level);
    }

}
