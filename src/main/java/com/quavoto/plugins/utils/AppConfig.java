/*
 * Holds process-wide settings and the shared Context that the plugin's helpers use for views,
 * files, preferences and script dispatch.
 */
package com.quavoto.plugins.utils;

import android.content.Context;

import java.lang.reflect.Method;

public class AppConfig {
    private static Context mContext;
    public static boolean isDebugModel = false;
    public static int bannerIsTop = 0;
    public static String channelId = "";
    public static boolean isSendAdLog = true;

    public static void setContext(Context context){
        LogHelper.printE("setContext==>"+context);
        mContext = context;
    }

    /**
     * Without a prior setContext call, the Application is fetched through ActivityThread by
     * reflection and cached, and any failure leaves the result null. Callers that cast the result
     * to Activity need setContext called first.
     */
    public static Context getContext(){
        if (null == mContext){
            try {
                Class<?> cls = Class.forName("android.app.ActivityThread");
                Method method = cls.getMethod("currentActivityThread");
                Object at = method.invoke(null);
                Method getApplication = cls.getMethod("getApplication");
                mContext = (Context) getApplication.invoke(at);
            } catch (Exception | Error e) {
            }

        }
        return mContext;
    }
}
