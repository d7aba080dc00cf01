/*
 * Holds one setting as text plus a ValueType, whether built from a resource default, a plain
 * string or a stored row, and parses that text on demand into a boolean, int, float or map of JSON
 * members.
 */
package unnamed;

import android.content.res.Resources;

import androidx.collection.ArrayMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * One stored setting: its key, its value as text and the kind of value it holds.
 */
public class Setting {
    /**
     * When built by the of* factories, the key is the resource entry name, e.g.
     * R.bool.enable_wallet gives "enable_wallet".
     */
    public String key;
    public String value;
    public ValueType type;

    public enum ValueType {
        BOOLEAN,
        INT,
        TEXT,
        JSON,
        LIST
    }

    public Setting(String key, String value, ValueType type) {
        this.key = key;
        this.value = value;
        this.type = type;
    }

    /**
     * Stores the boolean as the text "true" or "false", which getBoolean parses back.
     */
    public Setting(String key, boolean value, ValueType type) {
        this(key, String.valueOf(value), type);
    }

    public static Setting ofBoolean(Resources res, int id) {
        return new Setting(res.getResourceEntryName(id), res.getBoolean(id), ValueType.BOOLEAN);
    }

    public static Setting ofInt(Resources res, int id) {
        return new Setting(res.getResourceEntryName(id), String.valueOf(res.getInteger(id)), ValueType.INT);
    }

    public static Setting ofText(Resources res, int id) {
        return new Setting(res.getResourceEntryName(id), res.getString(id), ValueType.TEXT);
    }

    public static Setting ofJson(Resources res, int id) {
        return new Setting(res.getResourceEntryName(id), res.getString(id), ValueType.JSON);
    }

    public static Setting ofList(Resources res, int id) {
        return new Setting(res.getResourceEntryName(id), res.getString(id), ValueType.LIST);
    }

    public static Setting ofString(String key, String value) {
        return new Setting(key, value, ValueType.TEXT);
    }

    public boolean getBoolean() {
        // Any text other than "true" in any letter case, null included, reads as false.
        return Boolean.parseBoolean(value);
    }

    public int getInt() {
        // Throws NumberFormatException for text such as "abc" or "".
        return Integer.parseInt(value);
    }

    public float getFloat() {
        return Float.parseFloat(value);
    }

    public String getString() {
        return value;
    }

    public String getJson() {
        return value;
    }

    /**
     * The members of the JSON object in the value, each as a setting under its member name.
     * Throws when the value is not a JSON object.
     */
    public ArrayMap<String, Setting> getMap() {
        ArrayMap<String, Setting> map = new ArrayMap<>();
        // Primitive members are unwrapped and the rest keep their JSON text, e.g.
        // {"a":1,"b":{"c":true}} gives a as "1" (TEXT) and b as {"c":true} (JSON); a JSON null
        // member is not a primitive, so it is kept as "null" with type JSON.
        for (Map.Entry<String, JsonElement> member : JsonParser.parseString(value).getAsJsonObject().entrySet()) {
            JsonElement element = member.getValue();
            if (element.isJsonPrimitive()) {
                map.put(member.getKey(), new Setting(member.getKey(), element.getAsString(), ValueType.TEXT));
            } else {
                map.put(member.getKey(), new Setting(member.getKey(), element.toString(), ValueType.JSON));
            }
        }
        return map;
    }
}
