/*
 * Wraps the TopOn ad SDK for three ad kinds (rewarded video, interstitial and banner), each keyed
 * by a placement ID. An init method builds the SDK object, stores it in adsMap and attaches a
 * listener. A play method later looks that object up and shows it if it is ready; otherwise it
 * starts a load and reports false at once. The callback passed to play is kept in adsCallback and
 * answered from the listener's close event, so a true result arrives only after the user dismisses
 * the ad. Init must run for a placement before its play method, and both static maps are shared by
 * all three kinds.
 */
package com.quavoto.plugins;

import android.app.Activity;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.quavoto.plugins.callbacks.BooleanResultCB;
import com.quavoto.plugins.utils.AppConfig;
import com.quavoto.plugins.utils.BannerUtil;
import com.quavoto.plugins.utils.LogHelper;

import java.util.HashMap;
import java.util.Map;

public class ToponUtil {

    /**
     * Holds one SDK object per placement ID, of whatever type its init method created. Play
     * methods cast it back, so a placement must be played as the same kind it was initialised as.
     * A second init with the same ID replaces the earlier object.
     */
    private static Map<String,Object> adsMap = new HashMap<>();

    /**
     * Holds the latest caller callback per placement. Each successful show overwrites it, and the
     * close handlers look it up by the placement ID the SDK reports.
     */
    private static Map<String, BooleanResultCB> adsCallback = new HashMap<>();

    ///////////////////////////////////////////////////////////////////////////
    // 激励视频
    ///////////////////////////////////////////////////////////////////////////
    public static void initRewardVideoAd(String placementID){
        //创建ATRewardVideoAd对象
        final ATRewardVideoAd mRewardVideoAd = new ATRewardVideoAd(AppConfig.getContext(), placementID);
        // No load starts here, unlike the interstitial and banner inits. The first load for this
        // placement begins when playRewardVideoAd finds no ready ad, or after a close.
        adsMap.put(placementID,mRewardVideoAd);

        //设置事件监听
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            // Tracks whether the reward condition was met during the current playback; it belongs
            // to this one listener instance and is shared by its callbacks.
            boolean isSuccess = false;

            //视频缓存成功的回调
            @Override
            public void onRewardedVideoAdLoaded() {
                LogHelper.printI("onRewardedVideoAdLoaded");
            }

            //视频缓存失败的回调
            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                LogHelper.printI("onRewardedVideoAdFailed:" + adError.getFullErrorInfo());
            }

            //视频开始播放的回调
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                LogHelper.printI("onRewardedVideoAdPlayStart");
                // Cleared at each start so that a reward from an earlier playback cannot carry
                // into this one.
                isSuccess = false;
            }

            //视频播放结束的回调
            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                LogHelper.printI("onRewardedVideoAdPlayEnd");
            }

            //视频播放失败的的回调
            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                LogHelper.printI("onRewardedVideoAdPlayFailed:" + adError.getFullErrorInfo());
            }

            //视频播放关闭的回调
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                LogHelper.printI("onRewardedVideoAdClosed");
                //重新加载下一个视频广告
                mRewardVideoAd.load();

                // Only a rewarded playback answers the caller, with true; if the ad closes before
                // onReward fires, the stored callback is not called. The flag is then cleared, so
                // the next close needs a fresh reward.
                if (isSuccess){
                    // The lookup key comes from the SDK's ad info, not from the placementID
                    // captured by this init, and it must match the key playRewardVideoAd stored
                    // the callback under.
                    String placementID = entity.getTopOnPlacementId();
                    BooleanResultCB callback = adsCallback.get(placementID);
                    callback.OnResult(true);
                    isSuccess = false;
                }

            }

            //视频播放达到奖励条件的回调
            @Override
            public void onReward(ATAdInfo entity) {
                LogHelper.printI("onReward");
                isSuccess = true;
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                //视频点击回调
                LogHelper.printI("onRewardedVideoAdPlayClicked");
            }


        });
    }

    /**
     * When the ad is ready the callback is stored and the ad shown; the listener's close handler
     * reports true once the reward fired. When it is not, a load starts and the caller gets false.
     */
    public static void playRewardVideoAd(final String placementID, final BooleanResultCB callback, String scenario){
        // Requires initRewardVideoAd to have run for this placement, since the stored object is
        // cast to ATRewardVideoAd and used directly.
        ATRewardVideoAd mRewardVideoAd = (ATRewardVideoAd) adsMap.get(placementID);
        if (mRewardVideoAd.isAdReady()){
            adsCallback.put(placementID,callback);
            // An empty scenario shows the ad without a scenario argument; scenario must not be
            // null because equals is called on it.
            if (scenario.equals("")){
                mRewardVideoAd.show((Activity) AppConfig.getContext());
            }else{
                mRewardVideoAd.show((Activity) AppConfig.getContext(),scenario);
            }
        }else{
            mRewardVideoAd.load();
            callback.OnResult(false);
        }
    }




    ///////////////////////////////////////////////////////////////////////////
    // app插屏
    ///////////////////////////////////////////////////////////////////////////

    public static void initSreenAd(String placementID){
        //创建ATInterstitial对象
        final ATInterstitial mInterstitialAd = new ATInterstitial(AppConfig.getContext(), placementID);
        // Unlike initRewardVideoAd, this init also starts the first load once the listener is set,
        // so an early playSreenAd can already find an ad ready.
        adsMap.put(placementID,mInterstitialAd);

        //设置事件监听
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                //广告成功加载的回调
                LogHelper.printI("onInterstitialAdLoaded:");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                //广告加载失败回调
                LogHelper.printI("onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                //广告点击回调
                LogHelper.printI("onInterstitialAdClicked:");
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                //广告展示的回调
                LogHelper.printI("onInterstitialAdShow:");
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                //广告关闭的回调
                LogHelper.printI("onInterstitialAdClose:");
                // Starts loading the next interstitial when one closes so a later playSreenAd can
                // find it ready, then tells the caller stored by playSreenAd that the ad was shown.
                mInterstitialAd.load();
                // Unlike the rewarded video, every close reports true, whether or not the
                // interstitial played to the end.
                BooleanResultCB callback = adsCallback.get(entity.getTopOnPlacementId());
                callback.OnResult(true);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
                //广告视频开始播放的回调
                LogHelper.printI("onInterstitialAdVideoStart:");
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                //广告视频播放结束的回调
                LogHelper.printI("onInterstitialAdVideoEnd:");
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                //广告视频播放失败的回调
                LogHelper.printI("onInterstitialAdVideoError:" + adError.getFullErrorInfo());
            }
        });

        //加载广告
        mInterstitialAd.load();
    }

    public static void playSreenAd(String placementID,final BooleanResultCB callback, String scenario){
        // Needs initSreenAd to have run for this placement first; the stored object is cast to
        // ATInterstitial.
        ATInterstitial mInterstitialAd = (ATInterstitial) adsMap.get(placementID);
        if (mInterstitialAd.isAdReady()){
            adsCallback.put(placementID,callback);
            // Same scenario rule as the rewarded video: "" means no scenario, and null must not be
            // passed.
            if (scenario.equals("")){
                mInterstitialAd.show((Activity) AppConfig.getContext());
            }else{
                mInterstitialAd.show((Activity) AppConfig.getContext(),scenario);
            }

        }else{
            // The load prepares a later call, while this caller gets false right away and no
            // callback is stored for it.
            mInterstitialAd.load();
            callback.OnResult(false);
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // app和移动网络横幅广告
    ///////////////////////////////////////////////////////////////////////////
    public static void initBanner(String placementID){
        //创建ATBannerView对象
        final ATBannerView mBannerView = new ATBannerView(AppConfig.getContext());
        // Stored under the placement ID like the full-screen ads. The placement ID is set on the
        // view before BannerUtil.displayBanner receives it.
        adsMap.put(placementID,mBannerView);

        mBannerView.setPlacementId(placementID);
        BannerUtil.displayBanner(placementID,mBannerView);

        //设置事件监听
        mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                //广告成功加载的回调
                LogHelper.printI("onBannerLoaded");
                // A successful load calls BannerUtil.hide rather than a show method.
                BannerUtil.hide();
            }

            @Override
            public void onBannerFailed(AdError adError) {
                //广告加载失败回调
                LogHelper.printI("onBannerFailed:" + adError.getFullErrorInfo());
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
                //广告点击回调
                LogHelper.printI("onBannerClicked");
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                //广告展示的回调
                LogHelper.printI("onBannerShow");
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                //广告关闭的回调
                BannerUtil.clear();
                LogHelper.printI("onBannerClose");
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
                // Refresh events are only logged; BannerUtil is not called on refresh or refresh
                // failure.
                LogHelper.printI("onBannerAutoRefreshed");
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                LogHelper.printI("onBannerAutoRefreshFail:" + adError.getFullErrorInfo());
            }
        });
        // Loading starts only after the listener is attached, so the outcome of this first load
        // reaches onBannerLoaded or onBannerFailed.
        mBannerView.loadAd();
    }
}
