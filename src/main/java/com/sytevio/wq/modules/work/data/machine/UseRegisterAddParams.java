/*
 * Parameters for adding a use registration. They add only an operation time, stored as a String
 * rather than a Long, to WorkProjectParams.
 */
package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class UseRegisterAddParams extends WorkProjectParams {

	
	
	private String time; // 操作的时间
	

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public UseRegisterAddParams() {
		super();
	}

	public UseRegisterAddParams(Integer inCmdId) {
		super(inCmdId);
	}
	
	
}
