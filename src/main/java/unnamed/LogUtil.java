/*
 * Lets callers build an error message in a StringBuilder and extend it, then logs it with its
 * exception through Log.error.
 */
package unnamed;

public class LogUtil {
    /**
     * @return a builder that starts with the message, for callers to append to
     */
    public static StringBuilder buildMessage(String message) {
        return new StringBuilder(message);
    }

    public static void logException(Exception ex, StringBuilder message) {
        Log.error(message.toString(), ex);
    }
}
