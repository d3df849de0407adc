/*
 * Stores and reads settings in one private SharedPreferences file, fetched from the application
 * instance on every call. put picks the typed putter by the value's runtime class; get picks the
 * typed getter by the default's runtime class, so a value must be read with a default of the type
 * it was written as.
 */
package com.syroza.publiclibrary.utils.function;

import android.content.Context;
import android.content.SharedPreferences;

import com.syroza.publiclibrary.BaseApp;

/**
 * The app's settings in one SharedPreferences file. The type of a value follows the type of the
 * object put, and get returns the default's type.
 */
public class SpUtils {
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return BaseApp.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = sp().edit();
        // A null value removes the key instead of storing anything.
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Other types are stored as their toString text: a Double 1.5 is later read back, with
            // a Double default, as the String "1.5".
            editor.putString(key, object.toString());
        }
        // apply updates the in-memory map at once and writes the file in the background, so a
        // following get already sees the value.
        editor.apply();
    }

    /**
     * A value stored under another type than the default's is read as missing.
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = sp();
        try {
            if (defaultObject instanceof String) {
                return sp.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            }
            // With a null or other-typed default, whatever object is stored comes back, of any
            // type, or the default when the key is absent.
            return sp.getAll().containsKey(key) ? sp.getAll().get(key) : defaultObject;
        } catch (ClassCastException e) {
            return defaultObject;
        }
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public static boolean contains(String key) {
        return sp().contains(key);
    }

    public static void clear() {
        sp().edit().clear().apply();
    }
}
