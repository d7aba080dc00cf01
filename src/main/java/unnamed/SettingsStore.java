/*
 * Keeps the app's settings in two static maps. One holds raw Setting values keyed by setting name;
 * the other holds typed config objects parsed lazily from those values. Loading runs
 * clearSettings, then putDefaultSettings to fill defaults from resources, then SettingLoader
 * writes values from the database or from resources over them. A boolean entry under QUERY_SETTING
 * records whether loading has happened. Typed getters return a fallback (0, false, "", null or a
 * default object) instead of throwing when a key is missing or unreadable. Most JSON getters cache
 * their parsed object in settingObjects until the next clearSettings, and a few re-parse on every
 * call.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.StringRes;
import androidx.collection.ArrayMap;

import com.binhanh.base.search.AutoSearchType;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Thiết lập xứ dụng
 */
public class SettingsStore {
    /**
     * Each public String constant is the key used in both settingValues and settingObjects.
     * Lookups use the constant's text, not the field name, so TIMER_ALLOW_CATCH_OUT_APP is stored
     * under a key spelled differently from the field.
     */
    public final static String SLOW_CATCHED_WARNING = "SLOW_CATCHED_WARNING";
    public final static String ENABLE_CALL_HOTLINE = "ENABLE_CALL_HOTLINE";
    public final static String ALLOW_DISLAY_CUSTOMER_PHONE = "ALLOW_DISLAY_CUSTOMER_PHONE";
    public final static int CHOICE_0 = 0;
    public final static String AUTO_UPDATE_TRACKING_TIMER = "AUTO_UPDATE_TRACKING_TIMER";
    public final static int CHOICE_1 = 1;
    public final static String SHOW_MY_LOCATION = "SHOW_MY_LOCATION";
    public final static int CHOICE_2 = 2;
    public final static String KILLED_APPS = "KILLED_APPS";
    public final static int CHOICE_3 = 3;
    public final static String NOT_KILLED_APPS = "NOT_KILLED_APPS";
    public final static int LEVEL_0 = 0;
    public final static String GPS_CONFIG = "GPS_CONFIG";
    public final static int LEVEL_1 = 1;
    public final static String SPEEK_ADDRESS_AFTER_RECEIVED_TRIP = "SPEEK_ADDRESS_AFTER_RECEIVED_TRIP";
    public final static int LEVEL_2 = 2;
    public final static String CALC_MONEY_CONFIG = "CALC_MONEY_CONFIG";
    public final static String STATUS_CONTROLL_FROM_BLACKBOX = "STATUS_CONTROLL_FROM_BLACKBOX";
    public final static String CONFIG_TEMPLATE = "CONFIG_TEMPLATE";
    public final static String ENABLE_SETTING_NOTICE = "ENABLE_SETTING_NOTICE";
    public final static String ENABLE_LOCK_DRIVER = "ENABLE_LOCK_DRIVER";
    public final static String ENABLE_WALLET = "ENABLE_WALLET";
    public final static String ENABLE_SURVEY = "ENABLE_SURVEY";
    public final static String ENABLE_QRCODE = "ENABLE_QRCODE";
    public final static String ENABLE_RATE_MARK = "ENABLE_RATE_MARK";
    public final static String NODE_FILTER_CONFIG = "NODE_FILTER_CONFIG";
    public final static String ENABLE_FAKE_LOCATION = "ENABLE_FAKE_LOCATION";
    public final static String MOCK_LOCATION_APPS_ALLOW = "MOCK_LOCATION_APPS_ALLOW";
    public final static String ENABLE_CREATE_DRIVER_TRIP = "ENABLE_CREATE_DRIVER_TRIP";
    public final static String LEGAL_APP_PACKAGE_NAME = "LEGAL_APP_PACKAGE_NAME";
    public final static String SETTING_TEMPLE_CONFIG = "SETTING_TEMPLE_CONFIG";
    public final static String DELAY_ASK_CANCEL_TRIP_TIMER = "DELAY_ASK_CANCEL_TRIP_TIMER";
    public final static String COMPANY_BRAND_NAME = "COMPANY_BRAND_NAME";
    public final static String QUERY_SETTING = "QUERY_SETTING";
    @Deprecated
    public final static String ENABLE_HEATMAP_TRIP_RECEIVED_ON_MAP = "ENABLE_HEATMAP_TRIP_RECEIVED_ON_MAP";
    /**
     * Used only to split the mock-location allow list; the killed and not-killed app lists are
     * split on commas instead.
     */
    private final static String LIST_SEPARATOR = ";";
    public final static String MAP_VEHICLE_ONLINE = "MAP_VEHICLE_ONLINE";
    public final static String REMOVE_CALL_LOG = "REMOVE_CALL_LOG";
    public static final String DEBUG_SOUND_VOLUME_PERCENT = "DEBUG_SOUND_VOLUME_PERCENT";
    public static final String ENABLE_CALL_USER = "ENABLE_CALL_USER";
    public static final String ENABLE_CHOOSE_BLUETOOTH_TYPE = "ENABLE_CHOOSE_BLUETOOTH_TYPE";
    public static final String ENABLE_OPR_INVITE = "ENABLE_OPR_INVITE";
    public static final String LIST_VEHICLE_PLATE_ANDROID_GO = "LIST_VEHICLE_PLATE_ANDROID_GO";
    public static final String ALERT_DISCONNECT_NETWORK_GPS = "ALERT_DISCONNECT_NETWORK_GPS";
    public static final String REQUIRED_UNINSTALL_APP = "REQUIRED_UNINSTALL_APP";
    public static final String DELAY_INVITE_TIMER = "DELAY_INVITE_TIMER";
    public static final String FAR_VEHICLE_CONFIG = "FAR_VEHICLE_CONFIG";
    public static final String INVITE_NUMBER = "INVITE_NUMBER";
    public static final String METER = "METER";
    public static final String DELAY_ASK_PHONE_TIMER = "DELAY_ASK_PHONE_TIMER";
    public static final String REQUIRED_INSTALL = "REQUIRED_INSTALL";
    public static final String MIN_CATCHED_USER_DISTANCE_ALERT = "MIN_CATCHED_USER_DISTANCE_ALERT";
    public static final String KEY_SEARCH_DIRECTION = "KEY_SEARCH_DIRECTION";
    public static final String MAX_POSSIBLE_INVITE_DISTANCE = "MAX_POSSIBLE_INVITE_DISTANCE";
    public static final String DEVELOPER_PW = "DEVELOPER_PW";
    public static final String MIN_FINISH_ABLE_TIME = "MIN_FINISH_ABLE_TIME";
    public static final String CONFIG_ADVERTISEMENT = "CONFIG_ADVERTISEMENT";
    public static final String ENABLE_COUNT_ARTICLE = "ENABLE_COUNT_ARTICLE";
    public static final String AUTO_CREATE_WHEN_HAS_GUEST = "AUTO_CREATE_WHEN_HAS_GUEST";
    public static final String HOTLINE_NUMBER = "HOTLINE_NUMBER";
    public static final String TIMER_ALLOW_CATCH_OUT = "TIMER_ALLOW_CATCH_OUT";
    public static final String PAYMENT_TYPE_LAYOUT = "PAYMENT_TYPE_LAYOUT";
    public static final String ENABLE_CALC_WAIT_TIME_GPS = "ENABLE_CALC_WAIT_TIME_GPS";
    public static final String HOTLINE_PAYMENT = "HOTLINE_PAYMENT";
    public static final String MAX_TIME_FOR_DISCONNECT_BLACKBOX = "MAX_TIME_FOR_DISCONNECT_BLACKBOX";
    public static final String DISCONNECT_ALERT_TIMER = "DISCONNECT_ALERT_TIMER";
    public static final String METHOD_OF_CALC_PRICE = "METHOD_OF_CALC_PRICE";
    public static final String ENABLE_ASK_PHONE = "ENABLE_ASK_PHONE";
    public static final String ESTIMATE_COST = "ESTIMATE_COST";
    public static final String MAX_DRIVER_GONE_DISTANCE = "MAX_DRIVER_GONE_DISTANCE";
    public static final String ENABLE_LOG_MESSAGE = "ENABLE_LOG_MESSAGE";
    public static final String ENABLE_KEEP_USER = "ENABLE_KEEP_USER";
    public static final String AUTO_SEARCH_TYPE = "AUTO_SEARCH_TYPE";
    public static final String FINISH_BOOK_WHEN_MISS = "FINISH_BOOK_WHEN_MISS";
    public static final String PAYMENT_METHOD = "PAYMENT_METHOD";
    public static final String SELECTED_SOUND_MAPS = "SELECTED_SOUND_MAPS";
    public static final String LIST_HOTLINE_NUMBER = "LIST_HOTLINE_NUMBER";
    public static final String ENABLE_SETTING_BLACKBOX = "ENABLE_SETTING_BLACKBOX";
    public static final String DELAY_CANCEL_TRIP_TIME = "DELAY_CANCEL_TRIP_TIME";
    public static final String ENABLE_SETTING_TEXT_TO_SPEECH = "ENABLE_SETTING_TEXT_TO_SPEECH";
    public static final String TIMER_ALLOW_CATCH_OUT_APP = "APP_TIMER_ALLOW_CATCH_OUT";
    public static final String TTDH_PHONE = "TTDH_PHONE";
    public static final String APP_ENABLE_CATCH_OUT = "APP_ENABLE_CATCH_OUT";
    public static final String ENABLE_COMPANY_INFO = "ENABLE_COMPANY_INFO";
    public static final String APP_OTHER_INVITE_TIMES = "APP_OTHER_INVITE_TIMES";

    /**
     * Raw values by key. This map also holds the QUERY_SETTING flag written by putQueryFlag, so
     * clearing it also resets the loaded state.
     */
    protected static final ArrayMap<String, Setting> settingValues = new ArrayMap<>();
    /**
     * Parsed config objects, keyed by the same strings as settingValues. Entries are dropped only
     * by clearSettings, so a cached object keeps its old contents if settingValues changes without
     * a clear.
     */
    protected static final ArrayMap<String, ConfigItem> settingObjects = new ArrayMap<>();


    /**
     * Nạp setting từ database.
     *
     * @param context ngữ cảnh nạp
     * @param db      database
     * @return true khi setting đã được nạp
     */
    public static boolean loadSettings(Context context, SQLiteDatabase db) {
        // getBoolean returns false when the flag entry is missing, so a fresh or cleared store
        // takes the loading branch.
        boolean querySetting = getBoolean(QUERY_SETTING);
        if (!querySetting) {
            // Clearing first drops stale parsed objects as well as values, so the defaults and
            // database values below start from empty maps.
            clearSettings();
            putDefaultSettings(context);
            // Database values are written into the same map after the defaults. A key present in
            // both keeps the database value, and keys absent from the database keep their resource
            // default.
            SettingLoader.loadFromDatabase(db, settingValues);
            // The flag becomes true whatever the loader did, so this method returns true on both
            // paths. A second call skips reloading until the store is cleared.
            querySetting = true;
            putQueryFlag(querySetting);
        }
        return querySetting;
    }

    /**
     * Nạp lại setting
     *
     * @param context context
     */
    public static void reloadSettings(Context context) {
        // Same sequence as loadSettings, but it reads from resources and does not check the flag
        // first, so it always rebuilds the store.
        clearSettings();
        putDefaultSettings(context);
        // Here the flag takes the loader's own result. If the loader returns false, QUERY_SETTING
        // stays false and the next loadSettings call loads from the database.
        putQueryFlag(SettingLoader.loadFromResources(context, settingValues));
    }

    /**
     * Ghi đè giá trị mới vào setting
     *
     * @param context ngữ cảnh
     */
    public static void putDefaultSettings(Context context) {
        // Only adds or replaces entries in settingValues and never touches settingObjects. Callers
        // therefore run clearSettings first, or getters would keep serving objects parsed from
        // older values.
        Resources res = context.getResources();

        // Writing the flag as false marks the store as holding defaults only; the load methods set
        // it afterwards.
        putQueryFlag(false);
        // Each default is read from an app resource by the Setting factory that matches its type.
        // Keys declared above but not put here stay missing until a loader adds them, and their
        // getters then fall back to 0, false or an empty string.
        settingValues.put(REMOVE_CALL_LOG, Setting.ofBoolean(res, SettingKeys.BooleanKey.REMOVE_CALL_LOG));
        settingValues.put(ENABLE_CALL_USER, Setting.ofBoolean(res, SettingKeys.BooleanKey.ENABLE_CALL_USER));
        settingValues.put(ENABLE_OPR_INVITE, Setting.ofBoolean(res, SettingKeys.BooleanKey.ENABLE_OPR_INVITE));
        settingValues.put(DELAY_INVITE_TIMER, Setting.ofInt(res, SettingKeys.IntKey.DELAY_INVITE_TIMER));
        settingValues.put(INVITE_NUMBER, Setting.ofInt(res, SettingKeys.IntKey.INVITE_NUMBER));
        settingValues.put(DELAY_ASK_PHONE_TIMER, Setting.ofInt(res, SettingKeys.IntKey.DELAY_ASK_PHONE_TIMER));
        settingValues.put(MIN_CATCHED_USER_DISTANCE_ALERT, Setting.ofInt(res, SettingKeys.IntKey.MIN_CATCHED_USER_DISTANCE_ALERT));
        settingValues.put(MAX_POSSIBLE_INVITE_DISTANCE, Setting.ofInt(res, SettingKeys.IntKey.MAX_POSSIBLE_INVITE_DISTANCE));
        settingValues.put(MIN_FINISH_ABLE_TIME, Setting.ofInt(res, SettingKeys.IntKey.MIN_FINISH_ABLE_TIME));
        settingValues.put(ENABLE_COUNT_ARTICLE, Setting.ofBoolean(res, SettingKeys.BooleanKey.ENABLE_COUNT_ARTICLE));
        settingValues.put(ALERT_DISCONNECT_NETWORK_GPS, Setting.ofBoolean(res, SettingKeys.BooleanKey.ALERT_DISCONNECT_NETWORK_GPS));
        settingValues.put(PAYMENT_TYPE_LAYOUT, Setting.ofInt(res, SettingKeys.IntKey.PAYMENT_TYPE_LAYOUT));
        settingValues.put(HOTLINE_NUMBER, Setting.ofText(res, SettingKeys.StringKey.HOTLINE_NUMBER));
        settingValues.put(HOTLINE_PAYMENT, Setting.ofText(res, SettingKeys.StringKey.HOTLINE_PAYMENT));
        settingValues.put(TTDH_PHONE, Setting.ofText(res, SettingKeys.StringKey.TTDH_PHONE));
        settingValues.put(DISCONNECT_ALERT_TIMER, Setting.ofInt(res, SettingKeys.IntKey.DISCONNECT_ALERT_TIMER));
        settingValues.put(ENABLE_ASK_PHONE, Setting.ofBoolean(res, SettingKeys.BooleanKey.ENABLE_ASK_PHONE));
        settingValues.put(MAX_DRIVER_GONE_DISTANCE, Setting.ofInt(res, SettingKeys.IntKey.MAX_DRIVER_GONE_DISTANCE));
        settingValues.put(ENABLE_KEEP_USER, Setting.ofBoolean(res, SettingKeys.BooleanKey.ENABLE_KEEP_USER));
        settingValues.put(FINISH_BOOK_WHEN_MISS, Setting.ofBoolean(res, SettingKeys.BooleanKey.FINISH_BOOK_WHEN_MISS));
        settingValues.put(SELECTED_SOUND_MAPS, Setting.ofList(res, SettingKeys.StringKey.SELECTED_SOUND_MAPS));
        settingValues.put(ENABLE_SETTING_BLACKBOX, Setting.ofJson(res, SettingKeys.StringKey.ENABLE_SETTING_BLACKBOX));
        settingValues.put(ENABLE_SETTING_TEXT_TO_SPEECH, Setting.ofBoolean(res, SettingKeys.BooleanKey.ENABLE_SETTING_TEXT_TO_SPEECH));
        settingValues.put(ENABLE_COMPANY_INFO, Setting.ofBoolean(res, SettingKeys.BooleanKey.ENABLE_COMPANY_INFO));
        settingValues.put(SLOW_CATCHED_WARNING, Setting.ofJson(res, SettingKeys.StringKey.SLOW_CATCHED_WARNING));
        settingValues.put(ENABLE_CALL_HOTLINE, Setting.ofBoolean(res, SettingKeys.BooleanKey.ENABLE_CALL_HOTLINE));
        settingValues.put(ALLOW_DISLAY_CUSTOMER_PHONE, Setting.ofBoolean(res, SettingKeys.BooleanKey.ALLOW_DISLAY_CUSTOMER_PHONE));
        settingValues.put(AUTO_UPDATE_TRACKING_TIMER, Setting.ofInt(res, SettingKeys.IntKey.AUTO_UPDATE_TRACKING_TIMER));
        settingValues.put(SHOW_MY_LOCATION, Setting.ofBoolean(res, SettingKeys.BooleanKey.SHOW_MY_LOCATION));
        settingValues.put(KILLED_APPS, Setting.ofText(res, SettingKeys.StringKey.KILLED_APPS));
        settingValues.put(NOT_KILLED_APPS, Setting.ofText(res, SettingKeys.StringKey.NOT_KILLED_APPS));
        settingValues.put(GPS_CONFIG, Setting.ofJson(res, SettingKeys.StringKey.GPS_CONFIG));
        settingValues.put(TIMER_ALLOW_CATCH_OUT, Setting.ofInt(res, SettingKeys.IntKey.TIMER_ALLOW_CATCH_OUT));
        settingValues.put(CALC_MONEY_CONFIG, Setting.ofJson(res, SettingKeys.StringKey.CALC_MONEY_CONFIG));
        settingValues.put(SPEEK_ADDRESS_AFTER_RECEIVED_TRIP, Setting.ofBoolean(res, SettingKeys.BooleanKey.SPEAK_ADDRESS_AFTER_RECEIVED_TRIP));
        settingValues.put(STATUS_CONTROLL_FROM_BLACKBOX, Setting.ofJson(res, SettingKeys.StringKey.STATUS_CONTROLL_FROM_BLACKBOX));
        settingValues.put(CONFIG_TEMPLATE, Setting.ofJson(res, SettingKeys.StringKey.CONFIG_TEMPLATE));
        settingValues.put(DEVELOPER_PW, Setting.ofText(res, SettingKeys.StringKey.DEVELOPER_PW));
        settingValues.put(CONFIG_ADVERTISEMENT, Setting.ofJson(res, SettingKeys.StringKey.CONFIG_ADVERTISEMENT));
        settingValues.put(AUTO_CREATE_WHEN_HAS_GUEST, Setting.ofJson(res, SettingKeys.StringKey.AUTO_CREATE_WHEN_HAS_GUEST));
        settingValues.put(ENABLE_CALC_WAIT_TIME_GPS, Setting.ofBoolean(res, SettingKeys.BooleanKey.ENABLE_CALC_WAIT_TIME_GPS));
        settingValues.put(MAX_TIME_FOR_DISCONNECT_BLACKBOX, Setting.ofInt(res, SettingKeys.IntKey.MAX_TIME_FOR_DISCONNECT_BLACKBOX));
        settingValues.put(ENABLE_SETTING_NOTICE, Setting.ofJson(res, SettingKeys.StringKey.ENABLE_SETTING_NOTICE));
        settingValues.put(ENABLE_LOCK_DRIVER, Setting.ofBoolean(res, SettingKeys.BooleanKey.ENABLE_LOCK_DRIVER));
        settingValues.put(ENABLE_WALLET, Setting.ofBoolean(res, SettingKeys.BooleanKey.ENABLE_WALLET));
        settingValues.put(ENABLE_SURVEY, Setting.ofBoolean(res, SettingKeys.BooleanKey.ENABLE_SURVEY));
        settingValues.put(ENABLE_QRCODE, Setting.ofBoolean(res, SettingKeys.BooleanKey.ENABLE_QRCODE));
        settingValues.put(ENABLE_RATE_MARK, Setting.ofBoolean(res, SettingKeys.BooleanKey.ENABLE_RATE_MARK));
        settingValues.put(ENABLE_FAKE_LOCATION, Setting.ofBoolean(res, SettingKeys.BooleanKey.ENABLE_FAKE_LOCATION));
        settingValues.put(METHOD_OF_CALC_PRICE, Setting.ofInt(res, SettingKeys.IntKey.METHOD_OF_CALC_PRICE));
        settingValues.put(ESTIMATE_COST, Setting.ofJson(res, SettingKeys.StringKey.ESTIMATE_COST));
        settingValues.put(NODE_FILTER_CONFIG, Setting.ofJson(res, SettingKeys.StringKey.NODE_FILTER_CONFIG));
        settingValues.put(MOCK_LOCATION_APPS_ALLOW, Setting.ofText(res, SettingKeys.StringKey.MOCK_LOCATION_APPS_ALLOW));
        settingValues.put(ENABLE_CREATE_DRIVER_TRIP, Setting.ofBoolean(res, SettingKeys.BooleanKey.ENABLE_CREATE_DRIVER_TRIP));
        settingValues.put(LEGAL_APP_PACKAGE_NAME, Setting.ofText(res, SettingKeys.StringKey.LEGAL_APP_PACKAGE_NAME));
        // The only default not read from a resource: this key starts out holding an empty string.
        settingValues.put(KEY_SEARCH_DIRECTION, Setting.ofString(KEY_SEARCH_DIRECTION, ""));
        settingValues.put(SETTING_TEMPLE_CONFIG, Setting.ofJson(res, SettingKeys.StringKey.SETTING_TEMPLE_CONFIG));
        settingValues.put(DELAY_ASK_CANCEL_TRIP_TIMER, Setting.ofInt(res, SettingKeys.IntKey.DELAY_ASK_CANCEL_TRIP_TIMER));
        settingValues.put(COMPANY_BRAND_NAME, Setting.ofText(res, SettingKeys.StringKey.COMPANY_BRAND_NAME));
        settingValues.put(DEBUG_SOUND_VOLUME_PERCENT, Setting.ofInt(res, SettingKeys.IntKey.DEBUG_SOUND_VOLUME_PERCENT));
        settingValues.put(ENABLE_CHOOSE_BLUETOOTH_TYPE, Setting.ofBoolean(res, SettingKeys.BooleanKey.ENABLE_CHOOSE_BLUETOOTH_TYPE));
        settingValues.put(LIST_VEHICLE_PLATE_ANDROID_GO, Setting.ofText(res, SettingKeys.StringKey.LIST_VEHICLE_PLATE_ANDROID_GO));
        settingValues.put(REQUIRED_UNINSTALL_APP, Setting.ofText(res, SettingKeys.StringKey.REQUIRED_UNINSTALL_APP));
        settingValues.put(FAR_VEHICLE_CONFIG, Setting.ofText(res, SettingKeys.StringKey.FAR_VEHICLE_CONFIG));
        settingValues.put(AUTO_SEARCH_TYPE, Setting.ofText(res, SettingKeys.StringKey.AUTO_SEARCH_TYPE));
        settingValues.put(ENABLE_LOG_MESSAGE, Setting.ofText(res, SettingKeys.StringKey.ENABLE_LOG_MESSAGE));
        settingValues.put(PAYMENT_METHOD, Setting.ofText(res, SettingKeys.StringKey.PAYMENT_METHOD));
        settingValues.put(MAP_VEHICLE_ONLINE, Setting.ofText(res, SettingKeys.StringKey.MAP_VEHICLE_ONLINE));
        settingValues.put(LIST_HOTLINE_NUMBER, Setting.ofJson(res, SettingKeys.StringKey.LIST_HOTLINE_NUMBER));
        settingValues.put(DELAY_CANCEL_TRIP_TIME, Setting.ofJson(res, SettingKeys.StringKey.DELAY_CANCEL_TRIP_TIME));
        settingValues.put(TIMER_ALLOW_CATCH_OUT_APP, Setting.ofInt(res, SettingKeys.IntKey.APP_TIMER_ALLOW_CATCH_OUT));
        settingValues.put(APP_ENABLE_CATCH_OUT, Setting.ofBoolean(res, SettingKeys.BooleanKey.APP_ENABLE_CATCH_OUT));
        settingValues.put(METER, Setting.ofText(res, SettingKeys.StringKey.METER));
        settingValues.put(REQUIRED_INSTALL, Setting.ofText(res, SettingKeys.StringKey.REQUIRED_INSTALL));
        settingValues.put(APP_OTHER_INVITE_TIMES, Setting.ofInt(res, SettingKeys.IntKey.APP_OTHER_INVITE_TIMES));
    }

    /**
     * Returns null for an unknown key; parseJsonObject and parseJsonSetting check for that before
     * parsing.
     */
    public static Setting getSetting(String key) {
        return settingValues.get(key);
    }

    public static ArrayMap<String, Setting> getSettingMap(String key) {
        // A missing key leaves setting null, and the NullPointerException that follows is caught
        // below. Missing keys and failed map conversion both end in a logged error and a null
        // result.
        Setting setting = settingValues.get(key);
        try {
            return setting.getMap();
        } catch (Exception ex) {
            Log.error("", ex);
            return null;
        }
    }

    public static String getString(String key) {
        String sValue;
        try {
            // A missing key and a failed conversion both end in the catch, which returns an empty
            // string rather than null.
            Setting setting = settingValues.get(key);
            sValue = setting.getString();
        } catch (Exception ex) {
            sValue = "";
        }
        return sValue;
    }

    public static MeterConfig getMeterConfig() {
        // The first call parses the METER JSON and caches it. Later calls return that same
        // instance until clearSettings, so a change one caller makes to it is seen by all others.
        ConfigItem meterConfig = settingObjects.get(METER);
        if (meterConfig == null) {
            // parseJsonObject already returns a new instance when parsing fails, so this null
            // check matters only if that instance could not be created either.
            meterConfig = parseJsonObject(METER, MeterConfig.class);
            if (meterConfig == null) {
                meterConfig = new MeterConfig();
            }
            // After parsing, the raw stored METER text is copied into vehicleStatusMessage,
            // replacing anything Gson read for that field. If the key is missing, the field stays
            // null.
            Setting setting = settingValues.get(METER);
            if (setting != null) {
                ((MeterConfig) meterConfig).vehicleStatusMessage = setting.value;
            }
            settingObjects.put(METER, meterConfig);
        }
        return (MeterConfig) meterConfig;
    }


    /*
        Cấu hình app yêu cầu cài đặt
     */
    public static AppState getRequiredInstallConfig() {
        AppState appState;
        try {
            // Not cached: each call parses REQUIRED_INSTALL again, and a missing or invalid value
            // gives an AppState with state false.
            appState = parseJsonObject(REQUIRED_INSTALL, AppState.class);
        } catch (Exception ex) {
            Log.warning(ex.getMessage());
            appState = new AppState();
        }
        return appState;
    }

    public static ArrayMap<String, Setting> getAllSettings() {
        // Returns the live map, not a copy, so a caller that modifies it changes the store itself.
        return settingValues;
    }

    public static FarVehicleConfig getFarVehicleConfig() {
        // Same cache-or-parse pattern as getMeterConfig, including overwriting
        // vehicleStatusMessage with the raw FAR_VEHICLE_CONFIG text after parsing.
        ConfigItem farVehicleConfig = settingObjects.get(FAR_VEHICLE_CONFIG);
        if (farVehicleConfig == null) {
            farVehicleConfig = parseJsonObject(FAR_VEHICLE_CONFIG, FarVehicleConfig.class);
            if (farVehicleConfig == null) {
                farVehicleConfig = new FarVehicleConfig();
            }
            Setting setting = settingValues.get(FAR_VEHICLE_CONFIG);
            if (setting != null) {
                ((FarVehicleConfig) farVehicleConfig).vehicleStatusMessage = setting.value;
            }
            settingObjects.put(FAR_VEHICLE_CONFIG, farVehicleConfig);
        }
        return (FarVehicleConfig) farVehicleConfig;
    }

    /**
     * Danh sách danh sách các số điệt thoại hỗ trợ
     */
    public static List<Hotline> getHotlineNumbers(Context context) {
        try {
            // Returns null, not an empty list, when the key is missing or the JSON cannot be read.
            // The list is re-parsed on every call and is not cached.
            Setting setting = settingValues.get(LIST_HOTLINE_NUMBER);
            if (setting != null) {
                Type type = new HotlineListType().getType();
                return new GsonBuilder().create().fromJson(setting.getJson(), type);
            }
        } catch (Exception ex) {
            Log.warning(ex.getMessage());
        }
        return null;
    }

    /**
     * Phương thức tính tiền
     *
     * @return phương pháp tính tiền
     */
    public static PriceMethodConfig getPriceMethodConfig() {
        // A missing or unreadable METHOD_OF_CALC_PRICE reaches EnumUtil as 0 through getInt.
        return (PriceMethodConfig) EnumUtil.parseEnum(PriceMethodConfig.class, getInt(METHOD_OF_CALC_PRICE));
    }

    /**
     * Value
     *
     * @param key key
     * @return json value
     */
    public static String getJsonValue(String key) {
        String sValue;
        try {
            // Same fallback as getString: a missing key or a failed JSON read returns an empty
            // string.
            Setting setting = settingValues.get(key);
            sValue = setting.getJson();
        } catch (Exception ex) {
            sValue = "";
        }
        return sValue;
    }

    public static LogMessageConfig getLogMessageConfig() {
        // Cached after the first parse. Unlike the meter and far-vehicle getters, nothing is
        // copied from the raw value afterwards, so both flags default to false.
        ConfigItem logMessageConfig = settingObjects.get(ENABLE_LOG_MESSAGE);
        if (logMessageConfig == null) {
            logMessageConfig = parseJsonObject(ENABLE_LOG_MESSAGE, LogMessageConfig.class);
            if (logMessageConfig == null) {
                logMessageConfig = new LogMessageConfig();
            }
            settingObjects.put(ENABLE_LOG_MESSAGE, logMessageConfig);
        }
        return (LogMessageConfig) logMessageConfig;
    }

    /**
     * Danh sách cấu hình hỗ trợ tính tiền
     *
     * @return config
     */
    public static EstimateCostConfig getEstimateCostConfig() {
        EstimateCostConfig estimateCostConfig;
        try {
            // Parsed anew on every call. A missing or invalid value gives enable false and
            // percentFactor 10, taken from the field initializers.
            estimateCostConfig = parseJsonObject(ESTIMATE_COST, EstimateCostConfig.class);
        } catch (Exception ex) {
            Log.warning(ex.getMessage());
            estimateCostConfig = new EstimateCostConfig();
        }
        return estimateCostConfig;
    }

    public static VehicleOnlineConfig getVehicleOnlineConfig() {
        // Cached on the first call; a missing or invalid value yields a VehicleOnlineConfig with
        // all three flags false.
        ConfigItem configItem = settingObjects.get(MAP_VEHICLE_ONLINE);
        if (configItem == null) {
            configItem = parseJsonObject(MAP_VEHICLE_ONLINE, VehicleOnlineConfig.class);
            if (configItem == null) {
                configItem = new VehicleOnlineConfig();
            }
            settingObjects.put(MAP_VEHICLE_ONLINE, configItem);
        }
        return (VehicleOnlineConfig) configItem;
    }

    /**
     * Thiết lập cho app
     *
     * @return config setting
     */
    public static ScreenConfig getSettingTempleConfig() {
        ScreenConfig screenConfig;
        try {
            // Not cached. A missing or invalid value gives keep-screen-on and max audio true and
            // advanced settings false, from the field defaults.
            screenConfig = parseJsonObject(SETTING_TEMPLE_CONFIG, ScreenConfig.class);
        } catch (Exception ex) {
            Log.warning(ex.getMessage());
            screenConfig = new ScreenConfig();
        }
        return screenConfig;
    }

    /**
     * Danh sách các app cần bị kill
     *
     * @return list of app package name
     */
    public static String[] getKilledApps() {
        // Returns null, not an empty array, when the key is missing or its value is empty.
        // Splitting does no trimming: "a,b" gives two names, a and b, while "a, b" gives a and "
        // b" with a leading space.
        Setting setting = settingValues.get(KILLED_APPS);
        if (setting != null && !TextUtils.isEmpty(setting.value)) {
            // Tách chuổi theo dấu phẩy thành mảng
            return setting.value.split(",");
        } else {
            return null;
        }
    }

    /**
     * Thiết lập điều khiển trạng thái chuyến từ blackbox
     *
     * @return status bb config
     */
    public static BlackboxStatusConfig getBlackboxStatusConfig() {
        // Cached. The default object enables trip creation, stopping, resuming, ending, finishing
        // and receiving, and leaves the back, long, quota and not-clock-connected flags off.
        ConfigItem blackboxStatusConfig = settingObjects.get(STATUS_CONTROLL_FROM_BLACKBOX);
        if (blackboxStatusConfig == null) {
            blackboxStatusConfig = parseJsonObject(STATUS_CONTROLL_FROM_BLACKBOX, BlackboxStatusConfig.class);
            if (blackboxStatusConfig == null) {
                blackboxStatusConfig = new BlackboxStatusConfig();
            }
            settingObjects.put(STATUS_CONTROLL_FROM_BLACKBOX, blackboxStatusConfig);
        }
        return (BlackboxStatusConfig) blackboxStatusConfig;
    }

    public static TripTypeConfig getConfigTemplate(Context context) {
        // Uses the strict parser, which throws when the value is missing or parses to null. That
        // exception switches to the bundled resource JSON for CONFIG_TEMPLATE instead of an empty
        // object.
        ConfigItem tripTypeConfig = settingObjects.get(CONFIG_TEMPLATE);
        if (tripTypeConfig == null) {
            try {
                tripTypeConfig = parseJsonSetting(CONFIG_TEMPLATE, TripTypeConfig.class);
            } catch (Exception ex) {
                // If the resource JSON also fails to parse, this falls back to a new
                // TripTypeConfig with all three types at 0. Whichever object results is cached
                // below.
                tripTypeConfig = parseResourceJson(context, SettingKeys.StringKey.CONFIG_TEMPLATE, TripTypeConfig.class);
                Log.warning(ex.getMessage());
            }
            settingObjects.put(CONFIG_TEMPLATE, tripTypeConfig);
        }
        return (TripTypeConfig) tripTypeConfig;
    }

    public static AdvertisementConfig getAdvertisementConfig() {
        // Cached; a missing or invalid value gives advertising and showing disabled, a start time
        // of 10, no repeat and all video flags true.
        ConfigItem configItem = settingObjects.get(CONFIG_ADVERTISEMENT);
        if (configItem == null) {
            configItem = parseJsonObject(CONFIG_ADVERTISEMENT, AdvertisementConfig.class);
            if (configItem == null) {
                configItem = new AdvertisementConfig();
            }
            settingObjects.put(CONFIG_ADVERTISEMENT, configItem);
        }
        return (AdvertisementConfig) configItem;
    }

    /**
     * Cấu hình thông báo
     *
     * @return notice config
     */
    public static SettingNoticeConfig getSettingNoticeConfig() {
        // Cached; a missing or invalid value yields a SettingNoticeConfig built by its no-argument
        // constructor.
        ConfigItem settingNoticeConfig = settingObjects.get(ENABLE_SETTING_NOTICE);
        if (settingNoticeConfig == null) {
            settingNoticeConfig = parseJsonObject(ENABLE_SETTING_NOTICE, SettingNoticeConfig.class);
            if (settingNoticeConfig == null) {
                settingNoticeConfig = new SettingNoticeConfig();
            }
            settingObjects.put(ENABLE_SETTING_NOTICE, settingNoticeConfig);
        }
        return (SettingNoticeConfig) settingNoticeConfig;
    }

    public static AutoCreateConfig getAutoCreateConfig() {
        // Cached; a missing or invalid value gives isAuto false, number 5 and distance 50.
        ConfigItem autoCreateConfig = settingObjects.get(AUTO_CREATE_WHEN_HAS_GUEST);
        if (autoCreateConfig == null) {
            autoCreateConfig = parseJsonObject(AUTO_CREATE_WHEN_HAS_GUEST, AutoCreateConfig.class);
            if (autoCreateConfig == null) {
                autoCreateConfig = new AutoCreateConfig();
            }
            settingObjects.put(AUTO_CREATE_WHEN_HAS_GUEST, autoCreateConfig);
        }
        return (AutoCreateConfig) autoCreateConfig;
    }

    /**
     * Cấu hình lọc node
     *
     * @return config
     */
    public static NodeFilterConfig getNodeFilterConfig() {
        NodeFilterConfig nodeFilterConfig;
        try {
            // Not cached; a missing or invalid value gives a NodeFilterConfig with every limit at
            // zero.
            nodeFilterConfig = parseJsonObject(NODE_FILTER_CONFIG, NodeFilterConfig.class);
        } catch (Exception ex) {
            Log.warning(ex.getMessage());
            nodeFilterConfig = new NodeFilterConfig();
        }
        return nodeFilterConfig;
    }

    public static GpsConfig getGpsConfig() {
        // Not cached, so each call parses GPS_CONFIG again. It returns null only if no GpsConfig
        // could be parsed or created.
        return parseJsonObject(GPS_CONFIG, GpsConfig.class);
    }

    public static BluetoothConfig getBlackboxSettingConfig() {
        // Cached; a missing or invalid value gives enableBluetooth false.
        ConfigItem configItem = settingObjects.get(ENABLE_SETTING_BLACKBOX);
        if (configItem == null) {
            configItem = parseJsonObject(ENABLE_SETTING_BLACKBOX, BluetoothConfig.class);
            if (configItem == null) {
                configItem = new BluetoothConfig();
            }
            settingObjects.put(ENABLE_SETTING_BLACKBOX, configItem);
        }
        return (BluetoothConfig) configItem;
    }

    public static MockLocationApps getMockLocationApps() {
        // Built from a plain semicolon-separated list rather than JSON, then cached like the other
        // config objects.
        ConfigItem mockApps = settingObjects.get(MOCK_LOCATION_APPS_ALLOW);

        if (mockApps == null) {
            Setting setting = settingValues.get(MOCK_LOCATION_APPS_ALLOW);
            // With a missing or empty value, allowedApps stays null. isAllowedAppsEmpty treats
            // that as an empty list, so isAppAllowed returns false for every name.
            MockLocationApps mockLocationApps = new MockLocationApps();
            if (setting != null && !TextUtils.isEmpty(setting.value)) {
                mockLocationApps.allowedApps = new ArrayMap<>();
                // Tách chuổi theo dấu chấm phảy thành mảng
                String[] apps = setting.value.split(LIST_SEPARATOR);
                for (String app : apps) {
                    // Keys are upper-cased, and isAppAllowed upper-cases its argument, so matching
                    // ignores case. For example "com.a;com.b" stores COM.A and COM.B, and a query
                    // for "Com.A" finds the first; duplicate names collapse to one key.
                    String key = app.toUpperCase();
                    mockLocationApps.allowedApps.put(key, true);
                }
            }
            settingObjects.put(MOCK_LOCATION_APPS_ALLOW, mockLocationApps);
            return mockLocationApps;
        } else {
            return (MockLocationApps) mockApps;
        }
    }

    /**
     * Danh sách các app không cần phải bị kill
     *
     * @return danh sách các app không bị kill
     */
    public static String[] getNotKilledApps() {
        // Same rules as getKilledApps: comma-separated, untrimmed, and null when missing or empty.
        Setting setting = settingValues.get(NOT_KILLED_APPS);
        if (setting != null && !TextUtils.isEmpty(setting.value)) {
            // Tách chuổi theo dấu phẩy thành mảng
            return setting.value.split(",");
        } else {
            return null;
        }
    }

    /**
     * Core config xác định loại tính tiền
     *
     * @return config
     */
    public static CalcMoneyConfig getCalcMoneyConfig() {
        // Not cached; each call parses CALC_MONEY_CONFIG again and falls back to the
        // CalcMoneyConfig field defaults.
        return parseJsonObject(CALC_MONEY_CONFIG, CalcMoneyConfig.class);
    }

    /**
     * Đối tượng cấu hình Timer cho chuyến
     *
     * @return config
     */
    public static DelayMessage getDelayCancelTripConfig() {
        // Cached; the default DelayMessage has delayMinute 0, which makes isDelayElapsed always
        // return false.
        ConfigItem delay = settingObjects.get(DELAY_CANCEL_TRIP_TIME);
        if (delay == null) {
            delay = parseJsonObject(DELAY_CANCEL_TRIP_TIME, DelayMessage.class);
            if (delay == null) {
                delay = new DelayMessage();
            }
            settingObjects.put(DELAY_CANCEL_TRIP_TIME, delay);
        }
        return (DelayMessage) delay;
    }

    /**
     * @param key key
     * @return giá trị int, 0 nếu lỗi
     */
    public static int getInt(String key) {
        int intValue;
        try {
            // A missing key or unreadable value returns 0, so callers cannot tell a stored 0 from
            // a missing setting.
            Setting setting = settingValues.get(key);
            intValue = setting.getInt();
        } catch (Exception ex) {
            intValue = 0;
        }
        return intValue;
    }

    /**
     * Xoá bỏ các setting
     */
    public static void clearSettings() {
        // Both maps are cleared together; clearing only the values would leave getters returning
        // objects parsed from old data. This also removes the QUERY_SETTING flag, so the next
        // loadSettings reloads.
        settingObjects.clear();
        settingValues.clear();
    }

    public static AutoSearchType getAutoSearchType() {
        // Cached, with the same parse-then-default pattern as the nested config classes, using
        // AutoSearchType's no-argument constructor as the fallback.
        ConfigItem configItem = settingObjects.get(AUTO_SEARCH_TYPE);
        if (configItem == null) {
            configItem = parseJsonObject(AUTO_SEARCH_TYPE, AutoSearchType.class);
            if (configItem == null) {
                configItem = new AutoSearchType();
            }
            settingObjects.put(AUTO_SEARCH_TYPE, configItem);
        }
        return (AutoSearchType) configItem;
    }

    /**
     * Get value
     *
     * @param key key
     * @return giá trị boolean, false nếu lỗi
     */
    public static boolean getBoolean(String key) {
        boolean boValue;
        try {
            // A missing key or unreadable value returns false; loadSettings relies on this for its
            // QUERY_SETTING check.
            Setting setting = settingValues.get(key);
            boValue = setting.getBoolean();
        } catch (Exception ex) {
            boValue = false;
        }
        return boValue;
    }

    public float getFloat(String key) {
        float floatValue;
        try {
            // Same fallback pattern as getInt, returning 0 for a missing or unreadable value;
            // unlike the other accessors this is an instance method.
            Setting setting = settingValues.get(key);
            floatValue = setting.getFloat();
        } catch (Exception ex) {
            floatValue = 0;
        }
        return floatValue;
    }

    public static <T> T parseJsonObject(String key, Class<T> classOfT) {
        // Returns null only when nothing could be parsed and the class could not be created
        // through its no-argument constructor.
        Setting setting = SettingsStore.getSetting(key);
        T object = null;
        if (setting != null) {
            try {
                // Gson returns null for a null or empty JSON string, which then takes the same
                // default path as a parse error.
                object = new GsonBuilder().create().fromJson(setting.getJson(), classOfT);
            } catch (Exception ex) {
                // The raw stored value goes into the warning so the JSON that failed to parse
                // shows up in logs.
                Log.warning(LogUtil.buildMessage("getJsonObj setting.value: ").append(setting.value).append("; Exception =").append(ex.getMessage()).toString());
            }
        }

        if (object == null) {
            try {
                // A freshly constructed object carries the field-initializer defaults, so a
                // missing key and an empty JSON object give the same values.
                object = classOfT.newInstance();
            } catch (Exception ex) {
                LogUtil.logException(ex, LogUtil.buildMessage("getJsonObj 2: "));
            }
        }

        return object;
    }

    public static <T> T parseJsonSetting(String key, Class<T> classOfT) {
        // Unlike parseJsonObject, nothing is caught here. Gson errors propagate, and a missing key
        // or null result throws IllegalArgumentException, so callers must catch to fall back.
        Setting setting = SettingsStore.getSetting(key);
        T object = null;
        if (setting != null) {
            object = new GsonBuilder().create().fromJson(setting.getJson(), classOfT);
        }
        if (object == null) {
            throw new IllegalArgumentException("Không có đối tượng config");
        } else {
            return object;
        }
    }

    public static <T> T parseResourceJson(Context context, @StringRes int jsonId, Class<T> classOfT) {
        T object = null;
        try {
            // Reads JSON text from a string resource. A missing resource or a parse error is
            // caught and logged, and then falls through to the default instance.
            object = new GsonBuilder().create().fromJson(context.getResources().getString(jsonId), classOfT);
        } catch (Exception ex) {
            LogUtil.logException(ex, LogUtil.buildMessage("getJsonObj 1: "));
        }

        if (object == null) {
            try {
                object = classOfT.newInstance();
            } catch (Exception ex) {
                LogUtil.logException(ex, LogUtil.buildMessage("getJsonObj 2: "));
            }
        }

        return object;
    }

    protected static void putQueryFlag(boolean isSet) {
        // The flag is stored as a boolean Setting in the same map as real settings, so
        // getBoolean(QUERY_SETTING) reads it and clearSettings removes it.
        Setting setting = new Setting(QUERY_SETTING, isSet, Setting.ValueType.BOOLEAN);
        settingValues.put(QUERY_SETTING, setting);
    }

    public static void putConfigObject(String prop, ConfigItem obj) {
        // Lets other code place or replace a cached object, which stays until clearSettings or
        // another put under the same key. Typed getters cast what they find, so the object must
        // match the class that key's getter expects.
        settingObjects.put(prop, obj);
    }

    /**
     * Source retention drops this annotation at compile time, so it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConfigFlag {
    }

    /**
     * Kiểu làm tròn tiền
     */
    public enum RoundingType {
        /**
         * CalcMoneyConfig.getRoundingType turns its integer roundedPriceType into one of these
         * values through EnumUtil.
         */
        NONE,
        FLOOR,
        CEIL
    }

    /**
     * Like ConfigFlag, kept only in source and absent at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConfigMarker {
    }

    public static class TripTypeConfig implements ConfigItem {
        /**
         * SerializedName gives the JSON key Gson reads. With no initializers, any absent key
         * leaves its type at 0; getConfigTemplate parses CONFIG_TEMPLATE into this class.
         */
        @SerializedName("waitingType")
        public int waitingType;
        @SerializedName("goingType")
        public int goingType;
        @SerializedName("doingType")
        public int doingType;
    }

    public static class BluetoothConfig implements ConfigItem {
        /**
         * False when the key is absent or the value falls back to a default object.
         */
        @SerializedName("enableBluetooth")
        public boolean enableBluetooth;
    }

    public static class MockLocationApps implements ConfigItem {
        /**
         * Upper-cased package names mapped to true; only the keys are consulted, and a null map
         * means no app is allowed.
         */
        public ArrayMap<String, Boolean> allowedApps;

        public boolean isAllowedAppsEmpty() {
            // A null map and an empty map are treated the same, so callers need no separate null
            // check.
            return allowedApps == null || allowedApps.isEmpty();
        }

        public boolean isAppAllowed(String appName) {
            // Checks for emptiness first, so a null map is never dereferenced. appName must not be
            // null, since it is upper-cased before lookup.
            return !isAllowedAppsEmpty() && allowedApps.containsKey(appName.toUpperCase());
        }
    }

    public static class VehicleOnlineConfig implements ConfigItem {
        /**
         * All three flags default to false when absent from the JSON.
         */
        @SerializedName("trip")
        public boolean trip;
        @SerializedName("tripOnHome")
        public boolean tripOnHome;
        @SerializedName("online")
        public boolean online;
    }

    /**
     * Cấu hình tự tạo chuyến khi có khách
     */
    public static class AutoCreateConfig implements ConfigItem {
        /**
         * Initializers apply to absent keys because Gson and parseJsonObject both create instances
         * through the no-argument constructor. For example {"isAuto":true} still gives number 5
         * and distance 50.
         */
        @SerializedName("isAuto")
        public boolean isAuto = false;
        @SerializedName("number")
        public int number = 5;
        @SerializedName("distance")
        public int distance = 50;
    }

    /**
     * Cấu hình quảng cáo
     */
    public static class AdvertisementConfig implements ConfigItem {
        @SerializedName("isEnableAdvert")
        public boolean isEnableAdvert = false;
        @SerializedName("isShow")
        public boolean isShow = false;
        /**
         * May arrive negative from the JSON; getStartTime clamps it on read.
         */
        @SerializedName("startTime")
        public int startTime = 10;
        @SerializedName("repeat")
        public int repeat = 0;
        @SerializedName("isPauseVideo")
        public boolean isPauseVideo = true;
        @SerializedName("isCloseVideo")
        public boolean isCloseVideo = true;
        @SerializedName("isShowVideoInfo")
        public boolean isShowVideoInfo = true;

        public int getStartTime() {
            // Writes the clamp back into the field, so a shared cached instance keeps 0
            // afterwards. For example a stored -5 is returned as 0, and the field then reads 0.
            if (startTime < 0) {
                startTime = 0;
            }
            return startTime;
        }
    }

    public static class MeterConfig implements ConfigItem {
        /**
         * Apart from lostTime, every parsed field defaults to 0 or false when its key is absent.
         */
        @SerializedName("state")
        public int state;

        @SerializedName("enableBusy")
        public boolean enableBusy;
        @SerializedName("timeTowardBusy")
        public int timeTowardBusy;
        @SerializedName("timeReady")
        public int timeReady;
        /**
         * Not annotated; getMeterConfig sets it from the raw METER setting text after parsing.
         */
        public String vehicleStatusMessage;
        /**
         * 300 whenever the JSON omits lostTime.
         */
        @SerializedName("lostTime")
        public int lostTime = 300;
    }

    public static class FarVehicleConfig implements ConfigItem {
        @SerializedName("state")
        public int state = 0;
        @SerializedName("enableBusy")
        public boolean enableBusy;
        @SerializedName("timeTowardBusy")
        public int timeTowardBusy;
        @SerializedName("timeReady")
        public int timeReady;
        /**
         * Set by getFarVehicleConfig from the raw FAR_VEHICLE_CONFIG text, as in MeterConfig.
         */
        public String vehicleStatusMessage;
        @SerializedName("maxStopDistance")
        public int maxStopDistance = 5000;
        @SerializedName("maxMoveDistance")
        public int maxMoveDistance = 5000;
        @SerializedName("lostTime")
        public int lostTime = 300;
        /**
         * The JSON key "vSlowMove" differs from the field name. The field can be renamed without
         * touching stored JSON, but the key must match the stored data; the default is 5.
         */
        @SerializedName("vSlowMove")
        public int slowMoveThreshold = 5;
    }

    /**
     * Dữ liệu cho phép lưu trữ log
     */
    public static class LogMessageConfig implements ConfigItem {
        /**
         * Both flags default to false when absent or when the value cannot be parsed.
         */
        @SerializedName("updateState")
        public boolean updateState;
        /**
         * The JSON key "pingBB" fills the differently named pingBlackbox field.
         */
        @SerializedName("pingBB")
        public boolean pingBlackbox;
    }

    public static class ScreenConfig implements ConfigItem {
        /**
         * Keep-screen-on and max audio default to on; only advanced settings default to off.
         */
        @SerializedName("enableKeepScreenOn")
        public boolean enableKeepScreenOn = true;

        @SerializedName("enablePlayMaxAudio")
        public boolean enablePlayMaxAudio = true;
        @SerializedName("enableSettingAdvance")
        public boolean enableSettingAdvance = false;
    }


    public static class EstimateCostConfig implements ConfigItem {
        @SerializedName("enable")
        public boolean enable = false;
        /**
         * Used with enable; its default of 10 applies whenever the key is absent.
         */
        @SerializedName("percentFactor")
        public int percentFactor = 10;
    }

    /**
     * Thiết lập điều khiển trạng thái chuyến từ blackbox
     */
    public static class BlackboxStatusConfig implements ConfigItem {
        /**
         * Every flag here has a default, so any subset of keys can be given in the JSON.
         */
        @SerializedName("isAutoCreateTrip")
        public boolean isAutoCreateTrip = true;
        @SerializedName("isStopTrip")
        public boolean isStopTrip = true;
        @SerializedName("isResumeTrip")
        public boolean isResumeTrip = true;
        @SerializedName("allowFinishTrip")
        public boolean allowFinishTrip = true;

        /**
         * Cờ quy định có cho phép nhận chuyến với các bb chưa connect_Đồng hồ chỉnh văn số.
         * Mặc định : k cho phép
         */
        @SerializedName("allowReceiveNotClockConnect")
        public boolean allowReceiveNotClockConnect = false;
        @SerializedName("allowFinishWhenHasUser")
        public boolean allowFinishWhenHasUser = true;
        @SerializedName("allowReceiveTrip")
        public boolean allowReceiveTrip = true;
        @SerializedName("isEndTrip")
        public boolean isEndTrip = true;

        @SerializedName("isBack")
        public boolean isBack = false;
        @SerializedName("isLong")
        public boolean isLong = false;
        @SerializedName("isQuota")
        public boolean isQuota = false;
    }

    /**
     * Model timer
     */
    public static class TimedStatus implements ConfigItem {
        /**
         * Both fields default to false and 0 when absent.
         */
        @SerializedName("status")
        public boolean status;
        @SerializedName("timeDelay")
        public int timeDelay;
    }

    public static class Hotline implements ConfigItem {
        /**
         * Either field may be null when its key is absent from the JSON entry.
         */
        @SerializedName("hotlineName")
        public String hotlineName;
        @SerializedName("hotlineNumber")
        public String hotlineNumber;

        public String getHotlineName() {
            return hotlineName;
        }

        public String getHotlineNumber() {
            return hotlineNumber;
        }

        public boolean hasHotlineNumber() {
            // TextUtils.isEmpty treats null and "" alike, so a missing number returns false.
            return !TextUtils.isEmpty(hotlineNumber);
        }

        /**
         * The no-argument constructor lets Gson create Hotline objects; the two-argument one
         * builds entries directly in code.
         */
        public Hotline() {
        }

        public Hotline(String hotlineName, String hotlineNumber) {
            this.hotlineName = hotlineName;
            this.hotlineNumber = hotlineNumber;
        }
    }

    public static class PaymentProviders implements ConfigItem {
        /**
         * Each provider flag defaults to false when absent.
         */
        @SerializedName("momo")
        public boolean momo;
        @SerializedName("moca")
        public boolean moca;
        @SerializedName("viettel")
        public boolean viettel;
    }

    /**
     * Cho biết số phút còn lại
     */
    public static class DelayMessage implements ConfigItem {
        @SerializedName("delayMinute")
        public int delayMinute = 0;
        @SerializedName("msg")
        public String message = "";

        public String getMessage() {
            // Every "{0}" in the message is replaced with the minute count. For example "Wait {0}
            // minutes" with delayMinute 5 becomes "Wait 5 minutes".
            return message.replace("{0}", String.valueOf(delayMinute));
        }

        /**
         * @return true nếu đã qua số phút chờ
         */
        public boolean isDelayElapsed(long fromTime) {
            // fromTime is in epoch milliseconds, and elapsed time is cut to whole minutes by
            // integer division. With delayMinute 3, a fromTime 150000 ms ago gives 2 and returns
            // false, while 180000 ms ago gives 3 and returns true. A delayMinute of 0 or less
            // always returns false.
            return delayMinute > 0 && ((System.currentTimeMillis() - fromTime) / DateUtils.MINUTE_IN_MILLIS) >= delayMinute;
        }
    }


    /**
     * Nodefilter config
     */
    public static class NodeFilterConfig implements ConfigItem {
        /**
         * All limits default to zero when absent; maxDistance is the only fractional value.
         */
        @SerializedName("maxDistance")
        public double maxDistance;
        @SerializedName("maxNodeToShow")
        public int maxNodeToShow;
        @SerializedName("maxChosenNode")
        public int maxChosenNode;
        // TGian auto rời node
        @SerializedName("timeDelayAutoLeaveNode")
        public int timeDelayAutoLeaveNode;
        // Tgian thoát node hết việc
        @SerializedName("delayAutoLeaveNodeStopWork")
        public int delayAutoLeaveNodeStopWork;

    }

    public static class AppState implements ConfigItem {
        /**
         * Filled by getRequiredInstallConfig; state defaults to false, and appId and message are
         * null when absent.
         */
        @SerializedName("state")
        public boolean state;
        @SerializedName("appid")
        public String appId;
        @SerializedName("msg")
        public String message;
    }

    public static class CalcMoneyConfig implements ConfigItem {
        /**
         * Quãng cách xa nhất giữa điểm đã đón user và tính tiền
         */
        @SerializedName("maxDistanceWithCatchedUser")
        public int maxDistanceWithCatchedUser = 1000;
        /**
         * Defaults apply key by key. For example JSON that sets only maxAllowVelocity still keeps
         * maxDistanceWithCatchedUser at 1000 and maxIncreateVelocityPerSecond at 3.
         */
        @SerializedName("noPointCalcError")
        public int noPointCalcError = 10;
        @SerializedName("maxAllowVelocity")
        public int maxAllowVelocity = 40;
        /**
         * Integer code read back as a RoundingType through getRoundingType; 0 by default.
         */
        @SerializedName("roundedPriceType")
        public int roundedPriceType = 0;
        @SerializedName("maxAccuracy")
        public int maxAccuracy = 0;
        @SerializedName("maxIncreateVelocityPerSecond")
        public int maxIncreateVelocityPerSecond = 3;

        public RoundingType getRoundingType() {
            // EnumUtil performs the conversion, so its handling of unknown codes decides the
            // result here.
            return (RoundingType) EnumUtil.parseEnum(RoundingType.class, roundedPriceType);
        }
    }
}
