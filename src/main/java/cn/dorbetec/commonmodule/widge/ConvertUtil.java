/*
 * Lenient conversions of any object to a number or to text. A Number is narrowed directly with
 * Java's rules; anything else is converted through its trimmed toString and then parsed.
 */
package cn.dorbetec.commonmodule.widge;

/**
 * 类型转换：null 或无法转换时为 0 / 空字符串
 */
public class ConvertUtil {

    private static String text(Object value) {
        return value == null ? "" : value.toString().trim();
    }

    public static int toInt(Object value) {
        // Narrowing follows Java's rules: a Double of 2.9 gives 2, and a Long beyond the int range
        // wraps around.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return Integer.parseInt(text(value));
        } catch (NumberFormatException e) {
            // This is the fallback for decimal text: "12.7" fails parseInt, parses as 12.7, and is
            // cast to 12. Null, which becomes "", and "abc" fail both parses and give 0. A huge
            // decimal value is clamped to the int range by the cast.
            try {
                return (int) Double.parseDouble(text(value));
            } catch (NumberFormatException e1) {
                return 0;
            }
        }
    }

    public static long toLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return Long.parseLong(text(value));
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(text(value));
            } catch (NumberFormatException e1) {
                return 0L;
            }
        }
    }

    public static float toFloat(Object value) {
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        // Float.parseFloat also accepts forms such as "1e3" or "NaN", so those do not fall back to
        // 0.
        try {
            return Float.parseFloat(text(value));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public static double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return Double.parseDouble(text(value));
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /**
     * Unlike the private text method, this does not trim.
     */
    public static String toString(Object value) {
        return value == null ? "" : value.toString();
    }

    public static String ToString(Object value) {
        return toString(value);
    }
}
