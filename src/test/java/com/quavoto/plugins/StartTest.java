/*
 * Checks startup in two stages. The application alone must have given Umeng the configured key and
 * a channel of "C" followed by AppConfig.channelId. The game activity's create must then have
 * stored the activity in AppConfig, started the banner load and put the banner's container under
 * that activity's decor view.
 */
package com.quavoto.plugins;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import com.quavoto.plugins.utils.AppConfig;
import com.quavoto.plugins.utils.BannerUtil;
import com.quavoto.plugins.utils.PropertyHelper;
import com.umeng.commonsdk.utils.UMUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class StartTest extends HostTestBase {

    @Test
    public void applicationSetsUpUmengAndGameActivitySetsUpAds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PluginApplication);
        String key = PropertyHelper.readConfig(null, "umeng_key", "");
        assertTrue(key.length() > 0);
        assertEquals(key, UMUtils.getAppkey(RuntimeEnvironment.getApplication()));
        assertEquals("C" + AppConfig.channelId, UMUtils.getChannel(RuntimeEnvironment.getApplication()));

        Activity game = startGame(Activity.class);

        assertSame(game, AppConfig.getContext());
        assertTrue(logs("TopOn").contains("load " + PropertyHelper.readConfig(null, "topon_banner_id", "")));
        View banner = BannerUtil.getContainer().getChildAt(0);
        ViewParent parent = banner.getParent();
        // Walks up to the topmost parent, which must be the game's own decor view.
        while (parent.getParent() != null) {
            parent = parent.getParent();
        }
        assertSame(game.getWindow().getDecorView(), parent);
    }
}
