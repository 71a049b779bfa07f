/*
 * Request parameters extending MediaParams with a string inspection id and status, each with a
 * getter and setter; the order constructor just forwards to MediaParams.
 */
package cn.dorbetec.machine.mm.machineaccount.opinion.data;

import com.sytevio.wq.data.param.MediaParams;

public class InspectListParams extends MediaParams {

	public InspectListParams(Integer order) {
		super(order);
	}

	public InspectListParams() {
		super();
	}
	private String inspectId;
	private String inspectStatus;

	public String getInspectId() {
		return inspectId;
	}

	public void setInspectId(String inspectId) {
		this.inspectId = inspectId;
	}

	public String getInspectStatus() {
		return inspectStatus;
	}

	public void setInspectStatus(String inspectStatus) {
		this.inspectStatus = inspectStatus;
	}
}
