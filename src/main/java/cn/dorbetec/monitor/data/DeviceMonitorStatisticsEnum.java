/*
 * Pairs each command-center monitoring statistic with a numeric code and a display name, and maps
 * a code back to its constant.
 */
package cn.dorbetec.monitor.data;

/**
 * <p>@Description:(指挥中心监控统计枚举) </p>
 */

public enum DeviceMonitorStatisticsEnum {
	NOMINITOR(1, "无监控项目"),
	MINITOR(2, "监控不在线项目"),
	ALARM(3, "报警情况"),
	WORKTIME(4, "工时统计");

	private int value;
	private String strName;

	DeviceMonitorStatisticsEnum(int value, String strName) {
		this.value = value;
		this.strName = strName;
	}

	public String strName() {
		return strName;
	}

	public int value() {
		return value;
	}

	/**
	 * Scans every constant for a matching code, so 3 returns ALARM, while an unknown code such as
	 * 5 returns null and callers must check for it.
	 */
	public static DeviceMonitorStatisticsEnum getVauleOf(int value) {
		for (DeviceMonitorStatisticsEnum dmse : DeviceMonitorStatisticsEnum.values()) {
			if (dmse.value() == value)
				return dmse;
		}
		return null;
	}
}
