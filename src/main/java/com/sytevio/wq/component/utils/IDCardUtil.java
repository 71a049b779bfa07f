package com.sytevio.wq.component.utils;

/**
 * Reads a resident ID card number (used as IDCardUtil.INSTANCE): the sex is the parity of the
 * 17th digit of an 18-digit number (the last of a 15-digit one), odd for men.
 */
public class IDCardUtil {

    public static final IDCardUtil INSTANCE = new IDCardUtil();

    private static final int MALE = 1;

    private static final int FEMALE = 2;

    /** neither: not a number of 15 or 18 characters */
    private static final int UNKNOWN = 0;

    private IDCardUtil() {
    }

    public int getMale() {
        return MALE;
    }

    public int getFemale() {
        return FEMALE;
    }

    /**
     * @return getMale(), getFemale(), or 0 when cardId is not a 15- or 18-character number
     */
    public int checkGender(String cardId) {
        if (cardId == null) {
            return UNKNOWN;
        }
        String id = cardId.trim();
        char c;
        if (id.length() == 18) {
            c = id.charAt(16);
        } else if (id.length() == 15) {
            c = id.charAt(14);
        } else {
            return UNKNOWN;
        }
        if (!Character.isDigit(c)) {
            return UNKNOWN;
        }
        return (c - '0') % 2 == 1 ? MALE : FEMALE;
    }
}
