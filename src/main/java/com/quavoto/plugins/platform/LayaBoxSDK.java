/*
 * Bridges native SDK results to a LayaAir script runtime by passing script text to ConchJNI.RunJS
 * through reflection. It also exposes static entry points that start banner, rewarded-video and
 * interstitial ads through PluginAPI. Scripts run on whatever thread calls callJs, and failures
 * are printed and ignored.
 */
package com.quavoto.plugins.platform;

import com.quavoto.plugins.PluginAPI;
import com.quavoto.plugins.callbacks.BooleanResultCB;

import java.lang.reflect.Method;

public class LayaBoxSDK extends PlatformBase {
    
    private static void callJs(String script){
        try {
            Class<?> clz = Class.forName("layaair.game.browser.ConchJNI");
            Method method = clz.getMethod("RunJS", String.class);
            method.invoke(null, script);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void adCallback(Boolean ret){
        callJs("AdsManager.ShowVideoHandler("+ret+")");
    }

    @Override
    public void loginCallback(Boolean ret){
        callJs("AdsManager.loginCallback("+ret+")");
    }

    @Override
    public void nativeCallback(String info){
        // info is spliced in without quoting, so it must already be a valid script expression,
        // such as JSON text; payInfoCallback works the same way.
        callJs("AdsManager.nativeCallback("+info+")");
    }
    @Override
    public void payCallback(int id, int ret){
        callJs("AdsManager.payCallback.onResult("+id+","+ret+")");
    }
    @Override
    public void payInfoCallback(String infos){
        callJs("AdsManager.payInfoCallback.onResult("+infos+")");
    }

    public static void showBanner(){
        PluginAPI.playBanner();
    }

    /**
     * The double is truncated to an int, so 2.9 becomes 2, and the ad's result reaches the script
     * through the same handler that adCallback uses.
     */
    public static void showRewardedVideo(double params){
        PluginAPI.playScreenOrVideo((int)params, new BooleanResultCB() {
            @Override
            public void OnResult(boolean ret) {
                callJs("AdsManager.ShowVideoHandler(" + ret + ")");

            }
        });
    }

    public static void showInterstitial(double params){
        PluginAPI.playScreenOrVideo((int)params, new BooleanResultCB() {
            @Override
            public void OnResult(boolean ret) {
            }
        });
    }

}
