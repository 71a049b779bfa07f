/*
 * Adds an inspection id and status, both held as strings, to the media request parameters, and
 * passes the optional sId through to the parent constructor.
 */
package cn.dorbetec.inspect.data.params;

import com.sytevio.wq.data.param.MediaParams;

public class InspectListParams extends MediaParams {

	private String inspectId;
	private String inspectStatus;
	
	public InspectListParams(Integer sId) {
		super(sId);
	}

	public InspectListParams() {
		super();
	}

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
