/*
 * Maps a stored ordinal back to an enum constant, e.g. ordinal 1 of PriceMethodConfig gives GPS
 * and ordinal 5 gives null.
 */
package unnamed;

public class EnumUtil {
    /**
     * @return the constant whose ordinal is the value, null when the value is out of range
     */
    public static Enum<?> parseEnum(Class<? extends Enum<?>> enumClass, int ordinal) {
        Enum<?>[] constants = enumClass.getEnumConstants();
        if (ordinal < 0 || ordinal >= constants.length) {
            return null;
        }
        return constants[ordinal];
    }
}
