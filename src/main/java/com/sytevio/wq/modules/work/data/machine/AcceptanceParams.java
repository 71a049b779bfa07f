/*
 * Parameters for an acceptance request on a machine. The class adds the id of the pending
 * acceptance form, three separate file URL strings and a nullable Long time. Project and machine
 * ids still come from the defaults in WorkProjectParams.
 */
package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class AcceptanceParams extends WorkProjectParams
{
	private String id;//待完成的验收单id
	/**
	 * These three URL strings are kept apart from the inherited fileUrls; nothing here merges
	 * them.
	 */
	private String iFileUrls;
	private String rFileUrls;
	private String qFileUrls;
	private Long time;
	
	public AcceptanceParams() {
		super();
	}

	public AcceptanceParams(Integer position) {
		super(position);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getiFileUrls() {
		return iFileUrls;
	}

	public void setiFileUrls(String iFileUrls) {
		this.iFileUrls = iFileUrls;
	}

	public String getrFileUrls() {
		return rFileUrls;
	}

	public void setrFileUrls(String rFileUrls) {
		this.rFileUrls = rFileUrls;
	}

	public String getqFileUrls() {
		return qFileUrls;
	}

	public void setqFileUrls(String qFileUrls) {
		this.qFileUrls = qFileUrls;
	}

	public Long getTime() {
		return time;
	}

	public void setTime(Long time) {
		this.time = time;
	}

}
