/*
 * Overlays stored values on a map of defaults keyed by setting name, taking them from either the
 * setting table or the settings array resource. Both paths replace entries through putValue, so
 * the defaults must be in the map first for stored values to get their types.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.collection.ArrayMap;

/**
 * Reads stored setting values over the defaults: from the setting table, or from the settings
 * array resource.
 */
public class SettingLoader {
    /**
     * name is the primary key, so each setting has at most one row.
     */
    public final static String CREATE_TABLE = "CREATE TABLE setting (name TEXT PRIMARY KEY, value TEXT)";

    /**
     * Each row's value replaces the value under its name.
     */
    public static void loadFromDatabase(SQLiteDatabase db, ArrayMap<String, Setting> settings) {
        // try-with-resources closes the cursor even if a row fails; column 0 is name and column 1
        // is value, as listed.
        try (Cursor cursor = db.query("setting", new String[]{"name", "value"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                putValue(settings, cursor.getString(0), cursor.getString(1));
            }
        }
    }

    /**
     * Applies the items of the settings array, each "NAME=value".
     *
     * @return true when at least one item was applied
     */
    public static boolean loadFromResources(Context context, ArrayMap<String, Setting> settings) {
        boolean applied = false;
        for (String item : context.getResources().getStringArray(R.array.settings)) {
            // Splits at the first '=', so "A=b=c" gives name A and value "b=c"; an item with no
            // '=' is skipped and does not count as applied.
            int split = item.indexOf('=');
            if (split >= 0) {
                putValue(settings, item.substring(0, split), item.substring(split + 1));
                applied = true;
            }
        }
        return applied;
    }

    /**
     * The new value keeps the type that the default gave the name; a name with no default is
     * added as text.
     */
    private static void putValue(ArrayMap<String, Setting> settings, String name, String value) {
        Setting current = settings.get(name);
        // A name with no default gets TEXT, e.g. a row for an unknown name.
        Setting.ValueType type = current != null ? current.type : Setting.ValueType.TEXT;
        settings.put(name, new Setting(name, value, type));
    }
}
