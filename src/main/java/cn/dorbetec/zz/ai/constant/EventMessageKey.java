/*
 * Holds one event key constant whose value matches its own name.
 */
package cn.dorbetec.zz.ai.constant;

public class EventMessageKey {
    public static final String AISETTINGLIST = "AISETTINGLIST";
}
