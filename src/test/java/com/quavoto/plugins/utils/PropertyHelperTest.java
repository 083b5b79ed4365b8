/*
 * Checks config lookups. readConfig and readScenarioConfig return the asset value for a known key
 * and the default for an unknown one, and readConfig falls back to the default when no assets can
 * be opened.
 */
package com.quavoto.plugins.utils;

import android.content.ContextWrapper;
import android.content.res.AssetManager;

import com.quavoto.plugins.HostTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class PropertyHelperTest extends HostTestBase {

    @Test
    public void readsAssetsWithDefaultForMissingKey() {
        assertEquals("video_placement", PropertyHelper.readConfig(RuntimeEnvironment.getApplication(), "topon_video_id", "d"));
        assertEquals("d", PropertyHelper.readConfig(null, "nothing", "d"));
        assertEquals("scenario_step_1", PropertyHelper.readScenarioConfig(null, "1", "d"));
        assertEquals("d", PropertyHelper.readScenarioConfig(null, "2", "d"));
    }

    @Test
    public void missingFileGivesDefault() throws Exception {
        // p and scenarioP go back to null first, so the read below has to open the file through
        // noAssets.
        resetStatics();
        ContextWrapper noAssets = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return null;
            }
        };
        assertEquals("d", PropertyHelper.readConfig(noAssets, "umeng_key", "d"));
    }
}
