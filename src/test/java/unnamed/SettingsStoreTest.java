/*
 * Exercises SettingsStore end to end against an in-memory SQLite setting table under Robolectric,
 * which supplies the Android resources, log and database. Each test seeds rows through load, which
 * inserts name/value pairs and then calls loadSettings. It then reads values back through the
 * typed getters, the cached and freshly parsed config objects and the JSON helpers. SettingsStore
 * keeps values, cached objects and its loaded flag in static state, so every test begins and ends
 * with clearSettings; otherwise a store left loaded by one test would make loadSettings skip the
 * next test's rows.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        SettingsStore.clearSettings();
        // A null path opens an in-memory database, so each test gets an empty table that
        // disappears on close.
        db = SQLiteDatabase.create(null);
        // Uses the loader's own statement, so the column names match what loadFromDatabase
        // queries.
        db.execSQL(SettingLoader.CREATE_TABLE);
    }

    @After
    public void tearDown() {
        SettingsStore.clearSettings();
        db.close();
    }

    /**
     * Arguments must come in name/value pairs, e.g. load(A, "1", B, "x") inserts two rows. INSERT
     * OR REPLACE keeps one row per name. With no arguments, only the defaults are loaded, over an
     * empty table.
     */
    private void load(String... nameValues) {
        for (int i = 0; i < nameValues.length; i += 2) {
            db.execSQL("INSERT OR REPLACE INTO setting (name, value) VALUES (?, ?)", new Object[]{nameValues[i], nameValues[i + 1]});
        }
        assertTrue(SettingsStore.loadSettings(context, db));
    }

    @Test
    public void loadSettingsPutsDefaultsThenRowsOnce() {
        load(SettingsStore.METER, "{\"lostTime\":120}", SettingsStore.HOTLINE_NUMBER, "19001234",
                SettingsStore.ENABLE_WALLET, "true", SettingsStore.TIMER_ALLOW_CATCH_OUT_APP, "7");
        // The METER row replaces the default JSON, and getMeterConfig parses lostTime 120 from it.
        assertEquals(120, SettingsStore.getMeterConfig().lostTime);
        assertEquals("19001234", SettingsStore.getString(SettingsStore.HOTLINE_NUMBER));
        assertTrue(SettingsStore.getBoolean(SettingsStore.ENABLE_WALLET));
        assertEquals(7, SettingsStore.getInt(SettingsStore.TIMER_ALLOW_CATCH_OUT_APP));
        // No row was given, so the default, 0 here, stays.
        assertEquals(0, SettingsStore.getInt(SettingsStore.TIMER_ALLOW_CATCH_OUT));
        // The row's text "7" keeps the INT type of its default, because SettingLoader.putValue
        // copies the existing type.
        assertEquals(Setting.ValueType.INT, SettingsStore.getSetting(SettingsStore.TIMER_ALLOW_CATCH_OUT_APP).type);
        // every default of putDefaultSettings, KEY_SEARCH_DIRECTION and the loaded flag
        assertEquals(76, SettingsStore.getAllSettings().size());
        assertEquals("", SettingsStore.getString(SettingsStore.KILLED_APPS));

        // Changing the row while the store is loaded has no effect: loadSettings still returns
        // true but keeps "19001234". Only after clearSettings does a load read "555".
        db.execSQL("UPDATE setting SET value = ? WHERE name = ?", new Object[]{"555", SettingsStore.HOTLINE_NUMBER});
        assertTrue(SettingsStore.loadSettings(context, db));
        assertEquals("19001234", SettingsStore.getString(SettingsStore.HOTLINE_NUMBER));
        SettingsStore.clearSettings();
        assertTrue(SettingsStore.loadSettings(context, db));
        assertEquals("555", SettingsStore.getString(SettingsStore.HOTLINE_NUMBER));
    }

    @Test
    public void reloadSettingsWithNoItemsLeavesStoreUnloaded() {
        load(SettingsStore.HOTLINE_NUMBER, "19001234");
        // With no items in the settings array, the store ends up cleared and not loaded: values
        // fall back to "" and QUERY_SETTING reads false, as after clearSettings. A later
        // loadSettings then reads the rows again.
        SettingsStore.reloadSettings(context);
        assertEquals("", SettingsStore.getString(SettingsStore.HOTLINE_NUMBER));
        assertFalse(SettingsStore.getBoolean(SettingsStore.QUERY_SETTING));
        assertTrue(SettingsStore.loadSettings(context, db));
        assertEquals("19001234", SettingsStore.getString(SettingsStore.HOTLINE_NUMBER));
    }

    @Test
    public void typedGettersReadValuesAndFallBack() {
        load(SettingsStore.MIN_FINISH_ABLE_TIME, "12", SettingsStore.INVITE_NUMBER, "abc",
                SettingsStore.SLOW_CATCHED_WARNING, "{\"a\":1,\"b\":{\"c\":true}}");
        assertEquals(12, SettingsStore.getInt(SettingsStore.MIN_FINISH_ABLE_TIME));
        // getFloat is an instance method, so the test creates a store object; "12" parses to 12f.
        assertEquals(12f, new SettingsStore().getFloat(SettingsStore.MIN_FINISH_ABLE_TIME), 0f);
        // "abc" cannot be parsed; the getters return 0 rather than passing on the
        // NumberFormatException from Setting.
        assertEquals(0, SettingsStore.getInt(SettingsStore.INVITE_NUMBER));
        assertEquals(0f, new SettingsStore().getFloat(SettingsStore.INVITE_NUMBER), 0f);
        assertEquals("{}", SettingsStore.getJsonValue(SettingsStore.METER));
        // getSettingMap goes through Setting.getMap, so the number 1 becomes the text "1" and the
        // nested object keeps its JSON text.
        assertEquals("1", SettingsStore.getSettingMap(SettingsStore.SLOW_CATCHED_WARNING).get("a").getString());
        assertEquals("{\"c\":true}", SettingsStore.getSettingMap(SettingsStore.SLOW_CATCHED_WARNING).get("b").getJson());
        // The default HOTLINE_NUMBER is not a JSON object, so getSettingMap gives null instead of
        // throwing.
        assertNull(SettingsStore.getSettingMap(SettingsStore.HOTLINE_NUMBER));

        // An unknown key gets a neutral value from each getter: false, 0, "" or null.
        String missing = "NO_SUCH_KEY";
        assertFalse(SettingsStore.getBoolean(missing));
        assertEquals(0, SettingsStore.getInt(missing));
        assertEquals("", SettingsStore.getString(missing));
        assertEquals("", SettingsStore.getJsonValue(missing));
        assertNull(SettingsStore.getSetting(missing));
        assertNull(SettingsStore.getSettingMap(missing));
    }

    @Test
    public void configObjectsAreParsedOnceAndCached() {
        load(SettingsStore.FAR_VEHICLE_CONFIG, "{\"vSlowMove\":9}", SettingsStore.ENABLE_LOG_MESSAGE, "{\"pingBB\":true}",
                SettingsStore.ENABLE_SETTING_NOTICE, "{\"status\":true,\"timeDelay\":30}",
                SettingsStore.CONFIG_ADVERTISEMENT, "{\"startTime\":-4}");
        SettingsStore.FarVehicleConfig far = SettingsStore.getFarVehicleConfig();
        // "vSlowMove" fills slowMoveThreshold while the other fields keep their defaults, e.g.
        // maxStopDistance 5000; vehicleStatusMessage holds the whole raw JSON text.
        assertEquals(9, far.slowMoveThreshold);
        assertEquals(5000, far.maxStopDistance);
        assertEquals("{\"vSlowMove\":9}", far.vehicleStatusMessage);
        assertTrue(SettingsStore.getLogMessageConfig().pingBlackbox);
        assertTrue(SettingsStore.getSettingNoticeConfig().status);
        assertEquals(30, SettingsStore.getSettingNoticeConfig().timeDelay);
        // The stored startTime -4 reads back as 0 through getStartTime.
        assertEquals(0, SettingsStore.getAdvertisementConfig().getStartTime());
        // These configs have no row, so their defaults apply: isStopTrip true, number 5, online
        // false, enableBluetooth false and an empty delay message.
        assertTrue(SettingsStore.getBlackboxStatusConfig().isStopTrip);
        assertEquals(5, SettingsStore.getAutoCreateConfig().number);
        assertFalse(SettingsStore.getVehicleOnlineConfig().online);
        assertFalse(SettingsStore.getBlackboxSettingConfig().enableBluetooth);
        assertEquals("", SettingsStore.getDelayCancelTripConfig().getMessage());
        assertNotNull(SettingsStore.getAutoSearchType());

        // The cached MeterConfig is returned on every call until putConfigObject stores another
        // object under the same key; after that, the new object is returned.
        SettingsStore.MeterConfig meter = SettingsStore.getMeterConfig();
        assertSame(meter, SettingsStore.getMeterConfig());
        SettingsStore.MeterConfig replaced = new SettingsStore.MeterConfig();
        SettingsStore.putConfigObject(SettingsStore.METER, replaced);
        assertSame(replaced, SettingsStore.getMeterConfig());
    }

    @Test
    public void freshConfigObjectsAreParsedOnEveryCall() {
        load(SettingsStore.CALC_MONEY_CONFIG, "{\"roundedPriceType\":2}", SettingsStore.ESTIMATE_COST, "{\"enable\":true}",
                SettingsStore.NODE_FILTER_CONFIG, "{\"maxNodeToShow\":4}", SettingsStore.REQUIRED_INSTALL, "{\"appid\":\"x\"}");
        SettingsStore.CalcMoneyConfig calc = SettingsStore.getCalcMoneyConfig();
        // roundedPriceType 2 maps to CEIL, and fields absent from the row keep their defaults,
        // such as maxDistanceWithCatchedUser 1000.
        assertEquals(SettingsStore.RoundingType.CEIL, calc.getRoundingType());
        assertEquals(1000, calc.maxDistanceWithCatchedUser);
        // Unlike the cached configs, each call parses the value again, so two calls give different
        // objects.
        assertNotSame(calc, SettingsStore.getCalcMoneyConfig());
        assertTrue(SettingsStore.getEstimateCostConfig().enable);
        assertEquals(4, SettingsStore.getNodeFilterConfig().maxNodeToShow);
        // The JSON member "appid" fills the field appId.
        assertEquals("x", SettingsStore.getRequiredInstallConfig().appId);
        assertTrue(SettingsStore.getSettingTempleConfig().enableKeepScreenOn);
        assertNotNull(SettingsStore.getGpsConfig());
    }

    @Test
    public void configTemplateComesFromStoreOrResource() {
        load(SettingsStore.CONFIG_TEMPLATE, "{\"waitingType\":2}");
        assertEquals(2, SettingsStore.getConfigTemplate(context).waitingType);

        // Without clearSettings, the second load would skip the new "{bad" row.
        SettingsStore.clearSettings();
        load(SettingsStore.CONFIG_TEMPLATE, "{bad");
        // "{bad" cannot be parsed, so the template comes from resources, whose waitingType is 0
        // here.
        assertEquals(0, SettingsStore.getConfigTemplate(context).waitingType);
    }

    @Test
    public void hotlinesAreReadAsObjects() {
        // The array becomes Hotline objects in order; an empty hotlineNumber counts as having no
        // number.
        load(SettingsStore.LIST_HOTLINE_NUMBER, "[{\"hotlineName\":\"A\",\"hotlineNumber\":\"1900\"},{\"hotlineName\":\"B\",\"hotlineNumber\":\"\"}]");
        List<SettingsStore.Hotline> hotlines = SettingsStore.getHotlineNumbers(context);
        assertEquals(2, hotlines.size());
        assertEquals("A", hotlines.get(0).getHotlineName());
        assertTrue(hotlines.get(0).hasHotlineNumber());
        assertFalse(hotlines.get(1).hasHotlineNumber());
    }

    @Test
    public void priceMethodFollowsStoredOrdinal() {
        load();
        // With no row, the default ordinal gives METER; "1" gives GPS, and "5" has no constant, so
        // the result is null.
        assertEquals(PriceMethodConfig.METER, SettingsStore.getPriceMethodConfig());
        SettingsStore.clearSettings();
        load(SettingsStore.METHOD_OF_CALC_PRICE, "1");
        assertEquals(PriceMethodConfig.GPS, SettingsStore.getPriceMethodConfig());
        SettingsStore.clearSettings();
        load(SettingsStore.METHOD_OF_CALC_PRICE, "5");
        assertNull(SettingsStore.getPriceMethodConfig());
    }

    @Test
    public void appListsSplitTheirValues() {
        load();
        // An empty KILLED_APPS gives null, not an empty array, and an empty mock list allows no
        // package.
        assertNull(SettingsStore.getKilledApps());
        assertFalse(SettingsStore.getMockLocationApps().isAppAllowed("com.a"));

        SettingsStore.clearSettings();
        load(SettingsStore.KILLED_APPS, "a,b", SettingsStore.NOT_KILLED_APPS, "c",
                SettingsStore.MOCK_LOCATION_APPS_ALLOW, "com.a;Com.B");
        assertArrayEquals(new String[]{"a", "b"}, SettingsStore.getKilledApps());
        assertArrayEquals(new String[]{"c"}, SettingsStore.getNotKilledApps());
        // Package matching ignores case, so "Com.B" in the list allows "COM.b".
        assertTrue(SettingsStore.getMockLocationApps().isAppAllowed("COM.b"));
        assertFalse(SettingsStore.getMockLocationApps().isAppAllowed("com.c"));
    }

    @Test
    public void jsonHelpersFallBackOrThrow() {
        load(SettingsStore.METER, "{bad", SettingsStore.GPS_CONFIG, "null");
        // "{bad" makes parseJsonObject log a warning under the "SettingsStore" tag and return a
        // MeterConfig whose lostTime is 300. JSON "null" still gives a non-null GpsConfig here,
        // while parseJsonSetting throws IllegalArgumentException both for a missing key and for
        // that null.
        assertEquals(300, SettingsStore.parseJsonObject(SettingsStore.METER, SettingsStore.MeterConfig.class).lostTime);
        assertTrue(ShadowLog.getLogsForTag("SettingsStore").stream().anyMatch(log -> log.type == Log.WARN));
        assertNotNull(SettingsStore.parseJsonObject(SettingsStore.GPS_CONFIG, GpsConfig.class));
        assertThrows(IllegalArgumentException.class, () -> SettingsStore.parseJsonSetting("NO_SUCH_KEY", GpsConfig.class));
        assertThrows(IllegalArgumentException.class, () -> SettingsStore.parseJsonSetting(SettingsStore.GPS_CONFIG, GpsConfig.class));
        assertEquals(5000, SettingsStore.parseResourceJson(context, SettingKeys.StringKey.FAR_VEHICLE_CONFIG,
                SettingsStore.FarVehicleConfig.class).maxMoveDistance);
    }

    @Test
    public void clearSettingsDropsValuesObjectsAndFlag() {
        load();
        SettingsStore.MeterConfig meter = SettingsStore.getMeterConfig();
        SettingsStore.clearSettings();
        // After clearSettings the map is empty, QUERY_SETTING reads false and the cached
        // MeterConfig is gone, so the next call parses a new object.
        assertTrue(SettingsStore.getAllSettings().isEmpty());
        assertFalse(SettingsStore.getBoolean(SettingsStore.QUERY_SETTING));
        assertNotSame(meter, SettingsStore.getMeterConfig());
    }

    @Test
    public void delayMessageFillsMinutesAndCountsElapsedTime() {
        SettingsStore.DelayMessage delay = new SettingsStore.DelayMessage();
        // A fresh DelayMessage with delayMinute 0 does not count as elapsed, even from time 0.
        assertFalse(delay.isDelayElapsed(0));
        delay.delayMinute = 3;
        delay.message = "Wait {0} min";
        // {0} is replaced by the minutes. Three minutes is 180000 ms, so a start 180000 ms ago has
        // elapsed, while one 179000 ms ago, a second short, has not.
        assertEquals("Wait 3 min", delay.getMessage());
        assertTrue(delay.isDelayElapsed(System.currentTimeMillis() - 180000));
        assertFalse(delay.isDelayElapsed(System.currentTimeMillis() - 179000));
    }
}
