/*
 * Stores and reads ints in the private SharedPreferences file named by PREFERENCE_NAME.
 */
package com.dalribex.gexingqianming.sqlite;

import android.content.Context;

/**
 * Small values of the app, kept in one SharedPreferences file.
 */
public class PreferencesUtils {

    private static final String PREFERENCE_NAME = "gexingqianming";

    public static void putInt(Context context, String key, int value) {
        // apply writes to disk in the background, but getInt sees the new value at once.
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }
}
