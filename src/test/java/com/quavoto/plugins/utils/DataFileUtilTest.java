/*
 * Checks the file helpers. Saved values live in a properties file under the app's files directory,
 * and a file under external storage is read only when the internal one is gone. readFile,
 * readToString and read load text from a file, an asset and a stream.
 */
package com.quavoto.plugins.utils;

import android.os.Environment;

import com.quavoto.plugins.HostTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Properties;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DataFileUtilTest extends HostTestBase {

    @Test
    public void savedValueReadsInternalFirstThenExternalThenDefault() throws Exception {
        DataFileUtil.saveToFile("level", "5");
        DataFileUtil.saveToFile("coins", "9");
        assertEquals("5", DataFileUtil.readFromFile("level", "d"));

        // The test writes this external file itself, holding only level 6, so it differs from the
        // internal one.
        File external = new File(Environment.getExternalStorageDirectory(), "/tomato/com.quavoto.plugins/user_files");
        Properties other = new Properties();
        other.setProperty("level", "6");
        FileOutputStream out = new FileOutputStream(external);
        other.store(out, null);
        out.close();
        // The internal file still exists, so its 5 wins over the external 6.
        assertEquals("5", DataFileUtil.readFromFile("level", "d"));

        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "user_files").delete());
        assertEquals("6", DataFileUtil.readFromFile("level", "d"));
        // coins is only in the deleted internal file, so the default comes back.
        assertEquals("d", DataFileUtil.readFromFile("coins", "d"));
    }

    @Test
    public void readFileJoinsLinesAndReadToStringReadsAssets() throws Exception {
        File file = File.createTempFile("lines", ".txt");
        FileOutputStream out = new FileOutputStream(file);
        out.write("a\nb\n".getBytes("utf-8"));
        out.close();
        // Lines are joined with no separator, so a, newline, b, newline gives ab; a missing file
        // gives an empty string.
        assertEquals("ab", DataFileUtil.readFile(file));
        assertEquals("", DataFileUtil.readFile(new File(file.getPath() + ".missing")));

        assertTrue(DataFileUtil.readToString(RuntimeEnvironment.getApplication(), "apk_info.cnf").contains("umeng_key="));
        assertNull(DataFileUtil.readToString(RuntimeEnvironment.getApplication(), "missing.cnf"));
        byte[] big = new byte[3000];
        big[2999] = 7;
        // A 3000-byte stream with a nonzero last byte must come back whole and in order.
        assertArrayEquals(big, DataFileUtil.read(new ByteArrayInputStream(big)));
    }
}
