/*
 * Reads and writes ints and strings in the app's private SharedPreferences file, named after the
 * package and reached through the shared context from AppConfig.
 */
package com.quavoto.plugins.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

    /**
     * Returns null when no context is available. The callers then hit an exception, catch it, and
     * fall back to their defaults or skip the write.
     */
    private static SharedPreferences getSP(){
        Context ctx = AppConfig.getContext();
        return ctx == null ? null : ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void setIntToSp(String key, int val){
        try {
            SharedPreferences sp = getSP();
            // commit writes synchronously, so the value is on disk when the call returns.
            sp.edit().putInt(key, val).commit();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static int getIntFromSp(String key, int defVal){
        int val = defVal;
        try {
            SharedPreferences sp = getSP();
            val = sp.getInt(key, defVal);
        }catch (Exception e){
            e.printStackTrace();
        }
        return val;
    }

    public static void setStringToSp(String key, String val){
        try {
            SharedPreferences sp = getSP();
            sp.edit().putString(key, val).commit();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static String getStringFromSp(String key, String defVal){
        String val = defVal;
        try {
            SharedPreferences sp = getSP();
            val = sp.getString(key, defVal);
        }catch (Exception e){
            e.printStackTrace();
        }
        return val;
    }
}
