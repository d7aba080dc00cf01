package unnamed;

/**
 * The config behind GPS_CONFIG.
 */
public class GpsConfig implements ConfigItem {
}
