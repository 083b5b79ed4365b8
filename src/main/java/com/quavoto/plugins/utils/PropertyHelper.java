/*
 * Loads two property files from the app's assets on first use and caches each parsed set in a
 * static field for later lookups.
 */
package com.quavoto.plugins.utils;

import android.content.Context;

import java.io.StringReader;
import java.util.Properties;

/**
 * 读取 assets 中的配置属性
 */
public class PropertyHelper {
    private static Properties p;
    private static Properties scenarioP;

    /**
     * If the asset cannot be read, the null text makes load throw, and an empty Properties is
     * returned instead.
     */
    private static Properties readProperty(Context context, String file){
        String s = DataFileUtil.readToString(context==null ? AppConfig.getContext() : context, file);
        Properties p = new Properties();
        try {
            p.load(new StringReader(s));
        } catch (Exception e) {
            LogHelper.printE("readProperty: " + e.getMessage());
        }
        return p;
    }

    /**
     * context is used only on the first call, when the file is loaded; after that, any key missing
     * from the cache yields def.
     */
    public static String readConfig(Context context, String key, String def){
        if (p == null){
            p = readProperty(context, "apk_info.cnf");
        }
        return p==null?def:p.getProperty(key, def);
    }

    public static String readScenarioConfig(Context context, String key, String def){
        if (scenarioP == null){
            scenarioP = readProperty(context, "scenario.cnf");
        }
        return scenarioP==null?def:scenarioP.getProperty(key, def);
    }


}
