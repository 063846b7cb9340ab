package settings;

import android.preference.PreferenceManager;

import com.fongmi.android.tv.App;

public final class Prefs {

    public static void put(int value, String key) {
        PreferenceManager.getDefaultSharedPreferences(App.get()).edit().putInt(key, value).apply();
    }
}
