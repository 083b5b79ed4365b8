/*
 * Checks that CocosSDK turns each callback into a script line only when the stored context is a
 * Cocos2dxActivity. It also checks the argument format: booleans and numbers bare, strings as
 * quoted literals with quotes, backslashes and newlines escaped.
 */
package com.quavoto.plugins.platform;

import android.app.Activity;

import com.quavoto.plugins.HostTestBase;
import com.quavoto.plugins.utils.AppConfig;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CocosSDKTest extends HostTestBase {

    @Test
    public void callbacksRunScriptOnCocosActivityOnly() {
        CocosSDK sdk = new CocosSDK();
        AppConfig.setContext(Robolectric.buildActivity(Activity.class).get());
        sdk.adCallback(true);
        // A plain Activity gets no script line at all.
        assertTrue(logs("CocosJS").isEmpty());

        AppConfig.setContext(Robolectric.buildActivity(Cocos2dxActivity.class).get());
        sdk.adCallback(true);
        sdk.loginCallback(false);
        sdk.payCallback(3, 1);
        // {"a":"b\c"} is expected as a quoted string with its quotes and its backslash escaped.
        sdk.payInfoCallback("{\"a\":\"b\\c\"}");
        sdk.nativeCallback("x\ny");
        assertEquals(Arrays.asList("cc.adCallback.onResult(true)", "cc.loginCallback.onResult(false)",
                "cc.payCallback.onResult(3,1)", "cc.payInfoCallback.onResult(\"{\\\"a\\\":\\\"b\\\\c\\\"}\")",
                "cc.nativeCallback.onResult(\"x\\ny\")"), logs("CocosJS"));
    }
}
