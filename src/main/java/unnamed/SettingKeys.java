/*
 * Collects the R ids of each setting's default resource, grouped by resource type: bool, integer
 * and string. A default Setting takes its key from the id's resource entry name. SettingLoader
 * later gives each stored value the ValueType of the default it replaces, so the factory used for
 * an id decides how its stored value is typed and read.
 */
package unnamed;

/**
 * Id của resource mặc định cho từng setting
 */
public final class SettingKeys {
    /**
     * Ids of bool resources, suited to Setting.ofBoolean, which reads them with
     * Resources.getBoolean and stores "true" or "false".
     */
    public static final class BooleanKey {
        public final static int REMOVE_CALL_LOG = R.bool.remove_call_log;
        public final static int ENABLE_CALL_USER = R.bool.enable_call_user;
        public final static int ENABLE_OPR_INVITE = R.bool.enable_opr_invite;
        public final static int ENABLE_COUNT_ARTICLE = R.bool.enable_count_article;
        public final static int ALERT_DISCONNECT_NETWORK_GPS = R.bool.alert_disconnect_network_gps;
        public final static int ENABLE_ASK_PHONE = R.bool.enable_ask_phone;
        public final static int ENABLE_KEEP_USER = R.bool.enable_keep_user;
        public final static int FINISH_BOOK_WHEN_MISS = R.bool.finish_book_when_miss;
        public final static int ENABLE_SETTING_TEXT_TO_SPEECH = R.bool.enable_setting_text_to_speech;
        public final static int ENABLE_COMPANY_INFO = R.bool.enable_company_info;
        public final static int ENABLE_CALL_HOTLINE = R.bool.enable_call_hotline;
        public final static int ALLOW_DISLAY_CUSTOMER_PHONE = R.bool.allow_dislay_customer_phone;
        public final static int SHOW_MY_LOCATION = R.bool.show_my_location;
        public final static int SPEAK_ADDRESS_AFTER_RECEIVED_TRIP = R.bool.speak_address_after_received_trip;
        /**
         * PriceMethodConfig names this setting for the GPS price method.
         */
        public final static int ENABLE_CALC_WAIT_TIME_GPS = R.bool.enable_calc_wait_time_gps;
        public final static int ENABLE_LOCK_DRIVER = R.bool.enable_lock_driver;
        public final static int ENABLE_WALLET = R.bool.enable_wallet;
        public final static int ENABLE_SURVEY = R.bool.enable_survey;
        public final static int ENABLE_QRCODE = R.bool.enable_qrcode;
        public final static int ENABLE_RATE_MARK = R.bool.enable_rate_mark;
        public final static int ENABLE_FAKE_LOCATION = R.bool.enable_fake_location;
        public final static int ENABLE_CREATE_DRIVER_TRIP = R.bool.enable_create_driver_trip;
        public final static int ENABLE_CHOOSE_BLUETOOTH_TYPE = R.bool.enable_choose_bluetooth_type;
        public final static int APP_ENABLE_CATCH_OUT = R.bool.app_enable_catch_out;
    }

    /**
     * Ids of integer resources, suited to Setting.ofInt; the tests show that a stored value that
     * does not parse as an int reads as 0 through SettingsStore.getInt.
     */
    public static final class IntKey {
        public final static int DELAY_INVITE_TIMER = R.integer.delay_invite_timer;
        public final static int INVITE_NUMBER = R.integer.invite_number;
        public final static int DELAY_ASK_PHONE_TIMER = R.integer.delay_ask_phone_timer;
        public final static int MIN_CATCHED_USER_DISTANCE_ALERT = R.integer.min_catched_user_distance_alert;
        public final static int MAX_POSSIBLE_INVITE_DISTANCE = R.integer.max_possible_invite_distance;
        public final static int MIN_FINISH_ABLE_TIME = R.integer.min_finish_able_time;
        public final static int PAYMENT_TYPE_LAYOUT = R.integer.payment_type_layout;
        public final static int DISCONNECT_ALERT_TIMER = R.integer.disconnect_alert_timer;
        public final static int MAX_DRIVER_GONE_DISTANCE = R.integer.max_driver_gone_distance;
        public final static int AUTO_UPDATE_TRACKING_TIMER = R.integer.auto_update_tracking_timer;
        public final static int TIMER_ALLOW_CATCH_OUT = R.integer.timer_allow_catch_out;
        public final static int MAX_TIME_FOR_DISCONNECT_BLACKBOX = R.integer.max_time_for_disconnect_blackbox;
        /**
         * Holds an ordinal of PriceMethodConfig: 0 is METER and 1 is GPS. The tests show that a
         * stored 5, which has no constant, gives a null price method.
         */
        public final static int METHOD_OF_CALC_PRICE = R.integer.method_of_calc_price;
        public final static int DELAY_ASK_CANCEL_TRIP_TIMER = R.integer.delay_ask_cancel_trip_timer;
        public final static int DEBUG_SOUND_VOLUME_PERCENT = R.integer.debug_sound_volume_percent;
        public final static int APP_TIMER_ALLOW_CATCH_OUT = R.integer.app_timer_allow_catch_out;
        public final static int APP_OTHER_INVITE_TIMES = R.integer.app_other_invite_times;
    }

    /**
     * Ids of string resources. This one group holds plain text, comma or semicolon lists and JSON,
     * so the factory used (ofText, ofJson or ofList), not the group, sets the ValueType.
     */
    public static final class StringKey {
        public final static int HOTLINE_NUMBER = R.string.hotline_number;
        public final static int HOTLINE_PAYMENT = R.string.hotline_payment;
        public final static int TTDH_PHONE = R.string.ttdh_phone;
        public final static int SELECTED_SOUND_MAPS = R.string.selected_sound_maps;
        public final static int ENABLE_SETTING_BLACKBOX = R.string.enable_setting_blackbox;
        public final static int SLOW_CATCHED_WARNING = R.string.slow_catched_warning;
        /**
         * Holds comma-separated names, e.g. "a,b" gives {"a","b"}; an empty value gives a null
         * array from SettingsStore.getKilledApps rather than an empty one.
         */
        public final static int KILLED_APPS = R.string.killed_apps;
        public final static int NOT_KILLED_APPS = R.string.not_killed_apps;
        /**
         * JSON read as GpsConfig; a stored "null" still yields an object through parseJsonObject
         * but makes parseJsonSetting throw IllegalArgumentException.
         */
        public final static int GPS_CONFIG = R.string.gps_config;
        /**
         * JSON read as a new CalcMoneyConfig on every call, e.g. roundedPriceType 2 means
         * RoundingType.CEIL.
         */
        public final static int CALC_MONEY_CONFIG = R.string.calc_money_config;
        public final static int STATUS_CONTROLL_FROM_BLACKBOX = R.string.status_controll_from_blackbox;
        /**
         * When the stored template cannot be parsed, SettingsStore.getConfigTemplate falls back to
         * this resource's JSON.
         */
        public final static int CONFIG_TEMPLATE = R.string.config_template;
        public final static int DEVELOPER_PW = R.string.developer_pw;
        public final static int CONFIG_ADVERTISEMENT = R.string.config_advertisement;
        public final static int AUTO_CREATE_WHEN_HAS_GUEST = R.string.auto_create_when_has_guest;
        /**
         * Holds JSON despite the ENABLE_ name, e.g. {"status":true,"timeDelay":30}, read as
         * SettingNoticeConfig.
         */
        public final static int ENABLE_SETTING_NOTICE = R.string.enable_setting_notice;
        public final static int ESTIMATE_COST = R.string.estimate_cost;
        public final static int NODE_FILTER_CONFIG = R.string.node_filter_config;
        /**
         * Package names separated by semicolons and matched without regard to case, so "Com.B"
         * allows "COM.b".
         */
        public final static int MOCK_LOCATION_APPS_ALLOW = R.string.mock_location_apps_allow;
        public final static int LEGAL_APP_PACKAGE_NAME = R.string.legal_app_package_name;
        public final static int SETTING_TEMPLE_CONFIG = R.string.setting_temple_config;
        public final static int COMPANY_BRAND_NAME = R.string.company_brand_name;
        public final static int LIST_VEHICLE_PLATE_ANDROID_GO = R.string.list_vehicle_plate_android_go;
        public final static int REQUIRED_UNINSTALL_APP = R.string.required_uninstall_app;
        /**
         * JSON read as FarVehicleConfig. The resource default sets maxMoveDistance to 5000, which
         * parseResourceJson reads directly from this id, bypassing the store.
         */
        public final static int FAR_VEHICLE_CONFIG = R.string.far_vehicle_config;
        /**
         * JSON read as AutoSearchType.
         */
        public final static int AUTO_SEARCH_TYPE = R.string.auto_search_type;
        /**
         * Holds JSON despite the ENABLE_ name, e.g. {"pingBB":true}, read into the log message
         * config.
         */
        public final static int ENABLE_LOG_MESSAGE = R.string.enable_log_message;
        public final static int PAYMENT_METHOD = R.string.payment_method;
        public final static int MAP_VEHICLE_ONLINE = R.string.map_vehicle_online;
        /**
         * A JSON array of objects with hotlineName and hotlineNumber, read as a list of Hotline
         * objects through HotlineListType.
         */
        public final static int LIST_HOTLINE_NUMBER = R.string.list_hotline_number;
        public final static int DELAY_CANCEL_TRIP_TIME = R.string.delay_cancel_trip_time;
        /**
         * JSON read as MeterConfig; with no stored row its JSON value reads "{}".
         */
        public final static int METER = R.string.meter;
        public final static int REQUIRED_INSTALL = R.string.required_install;
    }
}
