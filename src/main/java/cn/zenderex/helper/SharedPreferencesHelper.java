/*
 * Wraps one named SharedPreferences file. Each putData overload writes one typed value and remove
 * drops a key, each through its own editor applied asynchronously. Each getData overload reads the
 * value back, or the given default when the key is absent.
 */
package cn.zenderex.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 功能：SharedPreferences的存取
 * 作用：按名字打开一个偏好文件，存取字符串、整数和布尔值
 */
public class SharedPreferencesHelper {

    private final SharedPreferences preferences;

    /**
     * @param name 偏好文件名; helpers made with the same name share one file
     */
    public SharedPreferencesHelper(Context context, String name) {
        // MODE_PRIVATE lets only this app read and write the file.
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putData(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getData right after sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public void putData(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putData(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * A key stored with a different type makes the getter throw ClassCastException instead of
     * returning the default.
     */
    public String getData(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getData(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public boolean getData(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
