// Stand-in for the TopOn ad SDK (an ad service, not served): an interstitial that is shown and
// then closed.
package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATBaseAd;

public class ATInterstitial extends ATBaseAd {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        listener.onInterstitialAdLoaded();
    }

    @Override
    protected void play(ATAdInfo info) {
        // Close follows show at once here, while a real interstitial waits for the user.
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdClose(info);
    }
}
