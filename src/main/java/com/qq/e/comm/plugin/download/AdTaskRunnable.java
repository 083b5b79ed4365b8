/*
 * Runs one download task: it marks the task started, picks a dispatcher from the app's recorded
 * status and passes that dispatcher the task and its callback, while a shared running-task counter
 * is raised.
 */
package com.qq.e.comm.plugin.download;

import com.qq.e.comm.plugin.app.AppStatusRegistry;
import com.qq.e.comm.plugin.app.status.AppStatusUtil;
import com.qq.e.comm.plugin.download.callback.TaskCallback;

final class AdTaskRunnable implements Runnable {
    final TaskCallback callback;
    final AdTask task;

    AdTaskRunnable(AdTask task, TaskCallback taskCallback) {
        this.task = task;
        this.callback = taskCallback;
    }

    @Override
    public void run() {
        DownloadManager.runningTaskCount().incrementAndGet();
        this.task.started = true;
        String packageName = this.task.adInfo.getAppInfo().getPackageName();
        // The app's recorded status decides which dispatcher handles the task
        if (AppStatusUtil.isReady(AppStatusRegistry.getInstance().getStatus(packageName))) {
            TaskDispatcher.primary().start(this.task, this.callback);
        } else {
            TaskDispatcher.secondary().start(this.task, this.callback);
        }
        // The counter drops once start returns, so it counts tasks only until their dispatcher's
        // start call returns.
        DownloadManager.runningTaskCount().decrementAndGet();
    }
}
