/*
 * String keys for Bundle extras, such as the rewards text passed to fragments.
 */
package com.sytevio.wq.modules.work.pi.consant;

public class BundleKey {
	public static final String EXCHANGE_SWITCH = "exchange_switch";
	public static final String SHOW_STRATEGY = "show_strategy";
	public static final String REWARDS_TEXT = "rewards_text";
}
