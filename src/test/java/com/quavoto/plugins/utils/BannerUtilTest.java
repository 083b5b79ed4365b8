/*
 * Checks the banner container. doInit attaches one container inside a RelativeLayout under the
 * decor view, and a later doInit leaves it as it is. displayBanner keeps one child at a time, hide
 * and display toggle visibility, and clear empties the container.
 */
package com.quavoto.plugins.utils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.quavoto.plugins.HostTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class BannerUtilTest extends HostTestBase {

    @Test
    public void oneContainerInDecorViewKeepsOneViewPerKeyAndFlipsVisibility() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        AppConfig.setContext(activity);
        BannerUtil.doInit(false);
        // The second doInit adds nothing and keeps the first call's top alignment, as the rule
        // check below shows.
        BannerUtil.doInit(true);
        FrameLayout container = BannerUtil.getContainer();
        RelativeLayout root = (RelativeLayout) container.getParent();
        assertSame(activity.getWindow().getDecorView(), root.getParent());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_TOP));

        View first = new View(activity);
        BannerUtil.displayBanner("a", first);
        BannerUtil.hide();
        assertEquals(View.GONE, container.getVisibility());
        // Showing the same key again reuses the view instead of adding a second child.
        BannerUtil.displayBanner("a", first);
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.getVisibility());

        BannerUtil.displayBanner("b", new View(activity));
        assertEquals(1, container.getChildCount());
        BannerUtil.clear();
        assertEquals(0, container.getChildCount());
    }
}
