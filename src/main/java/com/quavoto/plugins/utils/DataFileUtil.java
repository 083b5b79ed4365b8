/*
 * Stores string values as key-value pairs in a Properties file named user_files, kept in two
 * places: the app's internal files directory and a per-package folder under external storage.
 * Writes go to both copies. Reads prefer the internal copy, fall back to the external one, and
 * then to the caller's default. It also has helpers that read a whole text file or an asset into a
 * string, and errors are printed and turned into defaults rather than thrown.
 */
package com.quavoto.plugins.utils;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.util.Properties;

public class DataFileUtil {
    /**
     * Sentinel default for the per-directory read, which lets the public read tell a missing key
     * apart from any real stored value.
     */
    private static final String NOT_FOUND = "***#***";
    /**
     * Each copy is written independently, so a failure in one, such as unwritable external
     * storage, does not stop the other.
     */
    public static void saveToFile(String aKey, String aValue) {
        DataFileUtil.saveToFile(DataFileUtil.getExternalDataDir(), aKey, aValue);
        DataFileUtil.saveToFile(DataFileUtil.getInternalDataDir(), aKey, aValue);
    }

    public static String readFromFile(String aKey,String defaultValue) {
        String value = DataFileUtil.readFromFile(DataFileUtil.getInternalDataDir(), aKey, NOT_FOUND);
        if(NOT_FOUND.equals(value)) {
            value = DataFileUtil.readFromFile(DataFileUtil.getExternalDataDir(), aKey, NOT_FOUND);
        }
        if(NOT_FOUND.equals(value)) {
            value = defaultValue;
        }
        return value;

    }

    /**
     * A missing or unreadable file throws; the exception is caught and the result stays aDefValue.
     */
    private static String readFromFile(File aDir, String aKey, String aDefValue) {
        String result = aDefValue;
        try {
            Properties p = new Properties();
            FileInputStream fis = new FileInputStream(new File(aDir, DataFileUtil.getSaveFile()));
            p.load(fis);
            fis.close();
            result = p.getProperty(aKey, aDefValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * The whole file is loaded, one key is set, and the whole file is rewritten, so other keys
     * survive. The file is created empty first so that the first load succeeds.
     */
    private static void saveToFile(File aDir, String aKey, String aValue) {
        try {
            if (!aDir.exists()) {
                aDir.mkdirs();
            }

            File saveFile = new File(aDir, DataFileUtil.getSaveFile());
            if (!saveFile.exists()) {
                saveFile.createNewFile();
            }

            Properties p = new Properties();
            FileInputStream fis = new FileInputStream(saveFile);
            p.load(fis);
            fis.close();
            p.setProperty(aKey, aValue);

            FileOutputStream fos = new FileOutputStream(saveFile);
            p.store(fos, null);
            fos.close();
        } catch (Exception e) {
            LogHelper.printE("saveFile ex:" + e.getMessage());
            e.printStackTrace();
        }
    }

    private static File getInternalDataDir() {
        Context context =  AppConfig.getContext();
        return context == null ? null : context.getFilesDir();
    }

    private static File getExternalDataDir() {
        Context context =  AppConfig.getContext();
        if(context == null) {
            return null;
        }
        return new File(Environment.getExternalStorageDirectory(), "/tomato/" + context.getPackageName());
    }

    private static String getSaveFile() {
        return "user_files";
    }

    /**
     * Lines are joined without their line breaks, so a file holding a, a newline, then b returns
     * ab. An unreadable file returns an empty string.
     */
    public static String readFile(File file){
        String result = "";
        FileReader fr = null;
        BufferedReader reader = null;
        try{
            fr = new FileReader(file);
            reader = new BufferedReader(fr);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null){
                sb.append(line);
            }
            result = sb.toString();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if (reader != null){
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (fr != null){
                try {
                    fr.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    /**
     * url is a path inside the app's assets. The bytes are decoded as UTF-8, and null is returned
     * if opening or reading fails.
     */
    public static String readToString(Context context, String url) {
        String result = null;
        try {
            InputStream is = context.getAssets().open(url);
            byte[] buffer = read(is);
            result = new String(buffer, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    /**
     * Copies the stream in 1 KB chunks until it ends and closes input on success; on failure it
     * returns null.
     */
    public static byte[] read(InputStream input) {
        byte[] rval = null;
        try {
            ByteArrayOutputStream byteArr = new ByteArrayOutputStream();
            byte[] cache = new byte[1024];
            int len = 0;
            while ((len = input.read(cache)) != -1) {
                byteArr.write(cache, 0, len);
            }
            rval = byteArr.toByteArray();
            byteArr.flush();
            byteArr.close();
            input.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rval;
    }
}
