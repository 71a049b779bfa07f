/*
 * Two event key strings, each spelled the same as its constant name.
 */
package cn.dorbetec.zz.dangerwork.constant;

public class DangerWorkEvent {

    public static final String DANGER_WORK_APPROVE_COUNT = "DANGER_WORK_APPROVE_COUNT";

    public static final String DANGER_WORK_COUNT = "DANGER_WORK_COUNT";

}
