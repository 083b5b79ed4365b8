// Stand-in for Umeng's game analytics (no served version sits beside the served MobclickAgent):
// each level event is logged and handed on to MobclickAgent as an event with the level as label.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

public class UMGameAgent extends MobclickAgent {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx;
        Log.i("UMGameAgent", "init");
    }

    public static void startLevel(String level) {
        levelEvent("startLevel", level);
    }

    public static void finishLevel(String level) {
        levelEvent("finishLevel", level);
    }

    public static void failLevel(String level) {
        levelEvent("failLevel", level);
    }

    private static void levelEvent(String event, String level) {
        Log.i("UMGameAgent", event + " " + level);
        MobclickAgent.onEvent(context, event, level);
    }
}
