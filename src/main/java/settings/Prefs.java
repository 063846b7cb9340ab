/*
 * Reads and writes the app's default SharedPreferences through App.get(); the put methods take the
 * value before the key.
 */
package settings;

import android.preference.PreferenceManager;

import com.fongmi.android.tv.App;

public final class Prefs {

    public static void put(int value, String key) {
        // apply updates the in-memory values at once and writes them to disk in the background.
        PreferenceManager.getDefaultSharedPreferences(App.get()).edit().putInt(key, value).apply();
    }

    public static void put(String value, String key) {
        PreferenceManager.getDefaultSharedPreferences(App.get()).edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key falls back to an empty string.
        return getString(key, "");
    }

    public static String getString(String key, String value) {
        return PreferenceManager.getDefaultSharedPreferences(App.get()).getString(key, value);
    }
}
