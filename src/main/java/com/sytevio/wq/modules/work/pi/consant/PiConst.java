/*
 * Shared constants: behavior type codes 1 and 2 as both String and int, a default rewards label,
 * and exchange switch on and off codes.
 */
package com.sytevio.wq.modules.work.pi.consant;

public class PiConst {
	public static final String POSITIVE_BEHAVIOR = String.valueOf(1);
	public static final int INT_POSITIVE_BEHAVIOR = 1;
	public static final String NEGATIVE_BEHAVIOR = String.valueOf(2);
	public static final int INT_NEGATIVE_BEHAVIOR = 2;
	public static final String DEFAULT_REWARDS_TEXT = "点券";

	public static final int EXCHANGE_SWITCH_ON = 1;
	public static final int EXCHANGE_SWITCH_OFF = 2;
}
