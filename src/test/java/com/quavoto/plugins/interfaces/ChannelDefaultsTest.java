/*
 * Checks that the default adapters answer false. ChannelAdapt does so for login and bind, even
 * with null callbacks. ActivityCycleAdapt does so for a key press, so a key is not consumed unless
 * a cycle overrides that method.
 */
package com.quavoto.plugins.interfaces;

import com.quavoto.plugins.HostTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;

public class ChannelDefaultsTest extends HostTestBase {

    @Test
    public void loginBindAndKeyDownAnswerFalse() {
        ChannelAdapt channel = new ChannelAdapt();
        assertFalse(channel.login(RuntimeEnvironment.getApplication(), null));
        assertFalse(channel.bind("wx", null));
        assertFalse(new ActivityCycleAdapt().onActivityKeyDown(RuntimeEnvironment.getApplication(), 4, null));
    }
}
