/*
 * Gives every ActivityCycle hook an empty body, so a listener such as the one UmengUtil registers
 * can extend this class and override only the hooks it needs.
 */
package com.quavoto.plugins.interfaces;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

public class ActivityCycleAdapt implements ActivityCycle {
    @Override
    public void onActivityCreate(Context context) {
    }

    @Override
    public void onActivityStart(Context context) {
    }

    @Override
    public void onActivityPause(Context context) {
    }

    @Override
    public void onActivityResume(Context context) {
    }

    @Override
    public void onActivityRestart(Context context) {
    }

    @Override
    public void onActivityNewIntent(Context context, Intent intent) {
    }

    @Override
    public void onActivityStop(Context context) {
    }

    @Override
    public void onActivityDestroy(Context context) {
    }

    @Override
    public void onActivityRes(Context context, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean onActivityKeyDown(Context context, int keyCode, KeyEvent event) {
        // The default key handler does nothing and returns false; subclasses that act on keys
        // override it.
        return false;
    }

    @Override
    public void onActivityConfigurationChanged(Context context, Configuration newConfig) {
    }

    @Override
    public void onActivityRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
    }
}
