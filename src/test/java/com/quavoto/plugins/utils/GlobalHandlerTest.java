/*
 * Checks GlobalHandler's timing. executeOnMainThread queues work on the main looper rather than
 * running it at once, and waitForSeconds answers true only after its full delay.
 */
package com.quavoto.plugins.utils;

import android.os.Looper;

import com.quavoto.plugins.HostTestBase;
import com.quavoto.plugins.callbacks.BooleanResultCB;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GlobalHandlerTest extends HostTestBase {

    @Test
    public void runsLaterOnMainLooperAndAnswersTrueAfterDelay() {
        final List<Object> seen = new ArrayList<>();
        GlobalHandler.getInstance().executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                seen.add(Looper.myLooper());
            }
        });
        // Empty until the looper idles, so the call never runs the work inline.
        assertTrue(seen.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.<Object>asList(Looper.getMainLooper()), seen);

        GlobalHandler.getInstance().waitForSeconds(1.5f, new BooleanResultCB() {
            @Override
            public void OnResult(boolean ret) {
                seen.add(ret);
            }
        });
        // 1.5 seconds is 1500 ms: after 1499 ms only the looper entry is in seen, and one more
        // millisecond delivers true.
        ShadowLooper.idleMainLooper(1499, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, seen.size());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(true, seen.get(1));
    }
}
