/*
 * Listeners get the Application itself; CycleManager.onApplicationCreate calls each one registered
 * by addApplicationCycle, in order.
 */
package com.quavoto.plugins.interfaces;

import android.app.Application;
import android.content.res.Configuration;

/**
 * The application's lifecycle events, as the host forwards them through CycleManager.
 */
public interface ApplicationCycle {
    void onApplicationCreate(Application application);

    void attachBaseContext(Application application);

    void onApplicationConfigurationChanged(Application application, Configuration newConfig);

    void onApplicationTerminate(Application application);
}
