package unnamed;

/**
 * Cấu hình thông báo (ENABLE_SETTING_NOTICE)
 */
public class SettingNoticeConfig extends SettingsStore.TimedStatus {
}
