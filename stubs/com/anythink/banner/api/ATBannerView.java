// Stand-in for the TopOn ad SDK (an ad service, not served): a banner view whose load finishes
// later on the main looper, and whose one child is its close button.
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
        Button close = new Button(context);
        close.setText("X");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBannerClose(new ATAdInfo(placementId));
            }
        });
        addView(close);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    /**
     * In this stub every load succeeds and reports onBannerLoaded on a later main-looper turn,
     * while the real SDK can also report onBannerFailed.
     */
    public void loadAd() {
        Log.i("TopOn", "load " + placementId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onBannerLoaded();
            }
        });
    }
}
