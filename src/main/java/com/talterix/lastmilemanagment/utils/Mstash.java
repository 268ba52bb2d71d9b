package com.talterix.lastmilemanagment.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store of the app (token, profile, flags) on SharedPreferences. getInstance and the
 * public constructor use the same prefs file, so both see the same values.
 */
public class Mstash {

    private static final String PREFS_NAME = "LastMileStash";
    private final SharedPreferences preferences;

    public Mstash(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // Android caches the SharedPreferences object per file, so a new wrapper each time is cheap
    // and always follows the current application.
    public static Mstash getInstance(Context context) {
        return new Mstash(context);
    }

    public void setValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setValue(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void setValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setStringValue(String key, String value) {
        setValue(key, value);
    }

    public String getStringValue(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getIntValue(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public boolean getBoolanValue(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public boolean getContainsKey(String key) {
        return preferences.contains(key);
    }
}
