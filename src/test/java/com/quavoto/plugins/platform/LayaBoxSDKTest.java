/*
 * Checks the script lines LayaBoxSDK sends for each callback. The ad result goes to
 * ShowVideoHandler, and string arguments are placed in the line as given, unquoted, so the caller
 * supplies any quotes, as "'x'" shows.
 */
package com.quavoto.plugins.platform;

import com.quavoto.plugins.HostTestBase;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class LayaBoxSDKTest extends HostTestBase {

    @Test
    public void callbacksReachConchRunJS() {
        LayaBoxSDK sdk = new LayaBoxSDK();
        sdk.adCallback(false);
        sdk.loginCallback(true);
        sdk.payCallback(3, 1);
        sdk.payInfoCallback("{a:1}");
        sdk.nativeCallback("'x'");
        assertEquals(Arrays.asList("AdsManager.ShowVideoHandler(false)", "AdsManager.loginCallback(true)",
                "AdsManager.payCallback.onResult(3,1)", "AdsManager.payInfoCallback.onResult({a:1})",
                "AdsManager.nativeCallback('x')"), logs("LayaJS"));
    }
}
