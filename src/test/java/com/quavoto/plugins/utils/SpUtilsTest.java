/*
 * Checks that SpUtils stores ints and strings in the shared preferences named after the package,
 * where the application can read them directly. A missing key, or a key holding the other type,
 * gives the default.
 */
package com.quavoto.plugins.utils;

import com.quavoto.plugins.HostTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class SpUtilsTest extends HostTestBase {

    @Test
    public void valuesPersistInPackagePreferencesWithDefaultOtherwise() {
        SpUtils.setIntToSp("coins", 42);
        SpUtils.setStringToSp("name", "tom");
        assertEquals(42, SpUtils.getIntFromSp("coins", -1));
        assertEquals("tom", SpUtils.getStringFromSp("name", "d"));
        assertEquals(42, RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.quavoto.plugins", 0).getInt("coins", -1));

        assertEquals(-1, SpUtils.getIntFromSp("absent", -1));
        assertEquals(-1, SpUtils.getIntFromSp("name", -1));
        assertEquals("d", SpUtils.getStringFromSp("coins", "d"));
    }
}
