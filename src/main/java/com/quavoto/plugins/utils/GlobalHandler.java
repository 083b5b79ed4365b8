/*
 * Provides a lazily created singleton whose Handler is bound to the main looper, used to run code
 * on the UI thread either now or after a delay.
 */
package com.quavoto.plugins.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.quavoto.plugins.callbacks.BooleanResultCB;

public class GlobalHandler {
    private static GlobalHandler mInstance = null;

    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            Log.e("Unity", "handleMessage:" + msg.what);
            switch (msg.what){
                default:break;
            }
        }
    };

    private GlobalHandler() {

    }

    public static GlobalHandler getInstance(){
        if (mInstance == null) {
            mInstance = new GlobalHandler();
        }
        return mInstance;
    }

    /**
     * Seconds become milliseconds by truncation, so 1.5 waits 1500 ms; the callback, if given,
     * always receives true.
     */
    public void waitForSeconds(final float seconds, final BooleanResultCB callback){
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (callback != null){
                    callback.OnResult(true);
                }
            }
        }, (long) (1000*seconds));
    }

    /**
     * The runnable is queued, so it runs later even when this is called from the main thread.
     */
    public void executeOnMainThread(Runnable runnable){
        mHandler.post(runnable);
    }

}
