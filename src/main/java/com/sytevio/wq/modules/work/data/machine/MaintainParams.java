/*
 * Request parameters for a maintenance record. They add an id, a maintenance date as a Long, a
 * number and a URL string to the fields inherited from WorkProjectParams.
 */
package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class MaintainParams extends WorkProjectParams {

	
	private String id;
	
    private Long nodeDate; //养护日期
    
    /**
     * The field is spelled Number with a capital, but the accessors are getNumber and setNumber,
     * so bean-style access sees the property as "number".
     */
    private String Number;
    
    private String urls;
    
    
    public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Long getNodeDate() {
		return nodeDate;
	}
	public void setNodeDate(Long nodeDate) {
		this.nodeDate = nodeDate;
	}
	public String getNumber() {
		return Number;
	}
	public void setNumber(String number) {
		Number = number;
	}
	
	public String getUrls() {
		return urls;
	}
	public void setUrls(String urls) {
		this.urls = urls;
	}
	public MaintainParams() {
		super();
	}
	public MaintainParams(Integer inCmdId) {
		super(inCmdId);
	}
	
}
