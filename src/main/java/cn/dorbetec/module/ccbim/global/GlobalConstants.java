/*
 * Shared constants: a delay value of 500, an image limit of 9, and the "|" separator.
 */
package cn.dorbetec.module.ccbim.global;

public class GlobalConstants {
    public static final Integer DELAY_TIME_ES = 500;
    public static final int IMAGE_MAX = 9;
    public static final String FORM_DIVIDE = "|";
}
