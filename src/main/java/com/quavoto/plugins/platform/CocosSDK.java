/*
 * Forwards native SDK results to a Cocos JavaScript runtime. Each callback override formats a call
 * such as cc.adCallback.onResult(true) and hands it to callJs. callJs reaches the Cocos bridge
 * classes by reflection, so this code compiles without the engine library. Scripts run on the
 * engine's GL thread, not on the caller's thread.
 */
package com.quavoto.plugins.platform;

import com.quavoto.plugins.utils.AppConfig;

import org.json.JSONObject;

import java.lang.reflect.Method;

public class CocosSDK extends PlatformBase {
    /**
     * Requires AppConfig.getContext() to return the running Cocos2dxActivity, because
     * runOnGLThread is invoked on that object. Any reflection or invocation failure is printed and
     * the script is dropped.
     */
    private void callJs(final String script){
        try {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        Class<?> cls = Class.forName("org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge");
                        Method method = cls.getMethod("evalString", String.class);
                        method.invoke(null, script);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            Class<?> clz = Class.forName("org.cocos2dx.lib.Cocos2dxActivity");
            Method method = clz.getMethod("runOnGLThread", Runnable.class);
            method.invoke(AppConfig.getContext(), runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void adCallback(Boolean ret){
        callJs("cc.adCallback.onResult("+ret+")");
    }

    @Override
    public void loginCallback(Boolean ret){
        callJs("cc.loginCallback.onResult("+ret+")");
    }

    @Override
    public void payCallback(int id, int ret){
        // Both ints go in as plain arguments, so payCallback(3, 0) runs
        // cc.payCallback.onResult(3,0).
        callJs("cc.payCallback.onResult("+id+","+ret+")");
    }

    @Override
    public void payInfoCallback(String infos){
        // The value is sent to the script as a double-quoted string literal, its quotes, backslashes
        // and line breaks escaped.
        callJs("cc.payInfoCallback.onResult("+JSONObject.quote(infos)+")");
    }

    @Override
    public void nativeCallback(String info){
        callJs("cc.nativeCallback.onResult("+JSONObject.quote(info)+")");
    }
}
