/*
 * Pairs a time string with a Float value. Two getters cut a 19-character yyyy-MM-dd HH:mm:ss time
 * down to its date part or its clock part.
 */
package cn.dorbetec.machine.mm.assistant.monitor.data;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.BaseData;

public class RunMonitorDetailsData extends BaseData {
	
	private String time;
	private Float number;
	
	public RunMonitorDetailsData() {
		super();
	}

	public RunMonitorDetailsData(String time, Float number) {
		super();
		this.time = time;
		this.number = number;
	}

	public String getTime() {
		return time;
	}

	/**
	 * Both trimming getters write their result back to time. Once either has run, the length is no
	 * longer 19, so the other returns the already trimmed string untouched. Here substring(5, 10)
	 * keeps MM-dd.
	 */
	public String getDateTimeMD() {
		if (StrUtil.notEmptyOrNull(time) && time.contains("-") && time.length() == 19) {
			this.time = time.substring(5, 10);
		}
		return time;
	}
	public String getDateTimeHS() {
		// substring(10) starts at the character between date and clock, so yyyy-MM-dd HH:mm:ss
		// yields " HH:mm:ss" with its leading space.
		if (StrUtil.notEmptyOrNull(time) && time.contains("-") && time.length() == 19) {
			this.time = time.substring(10, time.length());
		}
		return time;
	}


	public void setTime(String time) {
		this.time = time;
	}

	public Float getNumber() {
		return number;
	}

	public void setNumber(Float number) {
		this.number = number;
	}

}
