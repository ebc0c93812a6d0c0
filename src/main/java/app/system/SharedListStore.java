/*
 * Saves lists of InfoSection in the app's default shared preferences as JSON text, one list per
 * key. Gson turns a list into a JSON array on save, and loading parses it back to an array and
 * then to a list.
 */
package app.system;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.device.DeviceServices;
import app.info.model.InfoSection;

import com.google.gson.Gson;

import java.util.List;

public final class SharedListStore {
    public static final SharedListStore INSTANCE;
    private static final SharedPreferences prefs;
    private static final Gson gson;

    static {
        INSTANCE = new SharedListStore();
        // Preferences are opened during class initialization, so DeviceServices must be able to
        // supply a context by the first use of this class.
        prefs = PreferenceManager.getDefaultSharedPreferences(DeviceServices.getContext());
        gson = new Gson();
    }

    private SharedListStore() {
    }

    public final void saveList(String key, List<InfoSection> list) {
        SharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, gson.toJson(list));
        // apply writes to disk in the background and returns at once.
        edit.apply();
    }

    public final boolean hasKey(String key) {
        return prefs.contains(key);
    }

    public final List<InfoSection> loadList(String key) {
        SharedPreferences sharedPreferences = prefs;
        // A missing key falls back to "", for which Gson returns null, so the method returns null;
        // hasKey tells the cases apart beforehand.
        String string = sharedPreferences.getString(key, "");
        InfoSection[] infoSectionArr = gson.fromJson(string, InfoSection[].class);
        if (infoSectionArr != null) {
            return kotlin.collections.ArraysKt.toList(infoSectionArr);
        }
        return null;
    }
}
