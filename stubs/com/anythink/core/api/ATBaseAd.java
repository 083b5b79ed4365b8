// Stand-in for the TopOn ad SDK (an ad service, not served): what the full-screen ads share.
// A load finishes later on the main looper, as a network load would; a shown ad is used up.
package com.anythink.core.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public abstract class ATBaseAd {
    private final String placementId;
    private boolean ready = false;

    protected ATBaseAd(String placementId) {
        this.placementId = placementId;
    }

    /**
     * Never fails here: ready is set and onLoaded runs on a later main-looper turn, while the real
     * SDK can also report a load failure.
     */
    public void load() {
        Log.i("TopOn", "load " + placementId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                onLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        show(activity, null);
    }

    /**
     * The ad is used up, then plays through its callbacks.
     */
    public void show(Activity activity, String scenario) {
        Log.i("TopOn", "show " + placementId + (scenario == null ? "" : " scenario " + scenario));
        ready = false;
        play(new ATAdInfo(placementId));
    }

    protected abstract void onLoaded();

    protected abstract void play(ATAdInfo info);
}
