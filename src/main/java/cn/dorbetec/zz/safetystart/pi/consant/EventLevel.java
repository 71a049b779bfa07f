/*
 * Three integer severity codes, 1 mildest through 3 most serious.
 */
package cn.dorbetec.zz.safetystart.pi.consant;

/**
 * 事件等级
 * */
public class EventLevel {

    public final static int MILD = 1; // 轻微
    public final static int NORMAL = 2; // 一般
    public final static int SERIOUS = 3; // 严重
}
