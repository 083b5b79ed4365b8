/*
 * Empty implementation of every ApplicationCycle hook, meant to be subclassed when only some
 * application events need handling.
 */
package com.quavoto.plugins.interfaces;

import android.app.Application;
import android.content.res.Configuration;

public class ApplicationCycleAdapt implements ApplicationCycle {
    @Override
    public void onApplicationCreate(Application application) {
    }

    @Override
    public void attachBaseContext(Application application) {
    }

    @Override
    public void onApplicationConfigurationChanged(Application application, Configuration newConfig) {
    }

    @Override
    public void onApplicationTerminate(Application application) {
    }
}
