/*
 * Sends warnings and errors to the Android log under one tag, which the tests filter on when
 * checking warnings.
 */
package unnamed;

/**
 * Writes the library's messages to the Android log under one tag.
 */
public class Log {
    private final static String TAG = "SettingsStore";

    public static void warning(String message) {
        android.util.Log.w(TAG, message);
    }

    public static void error(String message, Exception ex) {
        android.util.Log.e(TAG, message, ex);
    }
}
