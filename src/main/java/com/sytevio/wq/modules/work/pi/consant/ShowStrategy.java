/*
 * Display strategies, each pairing an int code from 1 to 3, returned by value(), with a
 * description.
 */
package com.sytevio.wq.modules.work.pi.consant;

public enum ShowStrategy {
	ALL(1, "都显示"),

	POSITIVE(2, "正向显示"),

	NEGATIVE(3, "负向显示"),
	;
	private int value;
	private String desc;
	ShowStrategy(int value, String desc) {
		this.value = value;
		this.desc = desc;
	}
	public int value() {
		return value;
	}
}
