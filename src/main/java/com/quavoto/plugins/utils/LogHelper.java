/*
 * Writes info and error messages to the Android log under one fixed tag.
 */
package com.quavoto.plugins.utils;

import android.util.Log;

public class LogHelper {
    public static void printI(String message) {
        Log.i("TOMATO", message);
    }

    public static void printE(String message) {
        Log.e("TOMATO", message);
    }
}
