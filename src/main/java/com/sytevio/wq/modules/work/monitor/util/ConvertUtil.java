package com.sytevio.wq.modules.work.monitor.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Lenient conversions for the monitor screens: null, empty or unreadable text gives 0 (or an
 * empty string).
 */
public class ConvertUtil {
    private static String text(Object value) {
        return value == null ? "" : value.toString().trim();
    }

    public static int toInt(String value) {
        try {
            return Integer.parseInt(text(value));
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(text(value));
            } catch (NumberFormatException e1) {
                return 0;
            }
        }
    }

    public static long toLong(String value) {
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

    public static float toFloat(String value) {
        try {
            return Float.parseFloat(text(value));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public static String ToString(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * part / total as a percentage with the given number of decimals (half up), without the "%"
     * sign; a total of 0 gives 0.
     */
    public static String toPercent(int part, int total, int scale) {
        if (total == 0) {
            return BigDecimal.ZERO.setScale(scale).toPlainString();
        }
        return new BigDecimal(part * 100.0 / total).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
