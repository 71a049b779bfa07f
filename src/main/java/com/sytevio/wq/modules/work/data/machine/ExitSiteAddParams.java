package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class ExitSiteAddParams extends WorkProjectParams
{
	private String time;//退场时间
	
	public ExitSiteAddParams() {
		super();
	}

	public ExitSiteAddParams(Integer position) {
		super(position);
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
	
}
