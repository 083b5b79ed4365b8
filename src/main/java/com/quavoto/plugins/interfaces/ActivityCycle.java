/*
 * Listener contract for the game activity's events; every method receives the activity as a
 * Context. ActivityCycleAdapt implements it, so a cycle such as PluginApplication's overrides only
 * the events it needs.
 */
package com.quavoto.plugins.interfaces;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

/**
 * The game activity's lifecycle events, as the host forwards them through CycleManager.
 */
public interface ActivityCycle {
    void onActivityCreate(Context context);

    void onActivityStart(Context context);

    void onActivityPause(Context context);

    void onActivityResume(Context context);

    void onActivityRestart(Context context);

    void onActivityNewIntent(Context context, Intent intent);

    void onActivityStop(Context context);

    void onActivityDestroy(Context context);

    void onActivityRes(Context context, int requestCode, int resultCode, Intent data);

    /**
     * The boolean tells whether the key was handled; ActivityCycleAdapt answers false.
     */
    boolean onActivityKeyDown(Context context, int keyCode, KeyEvent event);

    void onActivityConfigurationChanged(Context context, Configuration newConfig);

    void onActivityRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults);
}
