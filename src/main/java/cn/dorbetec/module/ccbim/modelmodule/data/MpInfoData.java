/*
 * BaseData subclass with two String fields, miId and mpId, each exposed through a plain getter and
 * setter.
 */
package cn.dorbetec.module.ccbim.modelmodule.data;

import com.sytevio.wq.data.BaseData;

public class MpInfoData extends BaseData {

	private String miId;
	private String mpId;

	public String getMiId() {
		return miId;
	}

	public void setMiId(String miId) {
		this.miId = miId;
	}

	public String getMpId() {
		return mpId;
	}

	public void setMpId(String mpId) {
		this.mpId = mpId;
	}

}
