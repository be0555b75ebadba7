package com.dalnezo.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalnezo.start.MyApplication;

/**
 * The app's settings, kept in one SharedPreferences file of the application. Each getter returns
 * the given default when nothing is stored under the key.
 */
public final class SettingSp {
    private static final SettingSp INSTANCE = new SettingSp();

    private SettingSp() {
    }

    public static SettingSp getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public String getStringValue(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }
}
