package unnamed;

/**
 * A config object parsed from a setting, cached by SettingsStore under the setting's key.
 */
public interface ConfigItem {
}
