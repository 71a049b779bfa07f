/*
 * Parameters for adding a machine cycle; they carry only the time the cycle takes effect, as text,
 * plus the inherited project and machine ids.
 */
package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class CycleAddParams extends WorkProjectParams
{
	private String time;//周期生效时间
	
	public CycleAddParams() {
		super();
	}

	public CycleAddParams(Integer position) {
		super(position);
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

}
