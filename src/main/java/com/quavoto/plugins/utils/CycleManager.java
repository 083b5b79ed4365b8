/*
 * Keeps two process-wide lists of lifecycle listeners. When the host forwards an event, every
 * listener is called in turn on the caller's thread before the method returns. Nothing is ever
 * removed here, so the same cycle added twice is called twice, and the lists outlive any single
 * activity; the tests clear them by reflection. A cycle must be added before the event it wants,
 * since past events are not replayed.
 */
package com.quavoto.plugins.utils;

import android.app.Application;
import android.content.Context;

import com.quavoto.plugins.interfaces.ActivityCycle;
import com.quavoto.plugins.interfaces.ApplicationCycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the host's lifecycle events on to every registered cycle, in the order they were added.
 * The application calls onApplicationCreate; the game activity calls the onActivity methods.
 */
public class CycleManager {
    private static List<ApplicationCycle> applicationCycles = new ArrayList<>();
    private static List<ActivityCycle> activityCycles = new ArrayList<>();

    public static void addApplicationCycle(ApplicationCycle cycle) {
        applicationCycles.add(cycle);
    }

    public static void addActivityCycle(ActivityCycle cycle) {
        activityCycles.add(cycle);
    }

    public static void onApplicationCreate(Application application) {
        for (ApplicationCycle cycle : applicationCycles) {
            cycle.onApplicationCreate(application);
        }
    }

    public static void onActivityCreate(Context context) {
        // A cycle that registers another from inside this callback makes the ArrayList iterator
        // throw ConcurrentModificationException.
        for (ActivityCycle cycle : activityCycles) {
            cycle.onActivityCreate(context);
        }
    }

    public static void onActivityPause(Context context) {
        for (ActivityCycle cycle : activityCycles) {
            cycle.onActivityPause(context);
        }
    }

    public static void onActivityResume(Context context) {
        for (ActivityCycle cycle : activityCycles) {
            cycle.onActivityResume(context);
        }
    }
}
