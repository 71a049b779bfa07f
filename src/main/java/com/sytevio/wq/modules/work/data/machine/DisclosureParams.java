/*
 * Parameters for a disclosure record: an id, an Integer type, a nullable Long node date and a URL
 * string. The nested enum maps the codes 1 to 4 to the roles named in disclosures. Project and
 * machine ids come from WorkProjectParams.
 */
package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class DisclosureParams extends WorkProjectParams{

	private String id;
	private Integer type;
	/**
	 * A boxed Long, so an unset date stays null.
	 */
	private Long nodeDate;
	private String urls;
	
	public DisclosureParams() {
		super();
	}

	public DisclosureParams(Integer position) {
		super(position);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Long getNodeDate() {
		return nodeDate;
	}

	public void setNodeDate(Long nodeDate) {
		this.nodeDate = nodeDate;
	}

	public String getUrls() {
		return urls;
	}

	public void setUrls(String urls) {
		this.urls = urls;
	}

	/**
	 * Each constant pairs an int code with a display label; value() and strName() read them back.
	 */
	public enum disclosureManType{
		
		SECURITY(1,"安拆单位安全员"),
		TECHNOLOGY(2,"项目技术负责人"),
		PROJECT(3,"项目安全员"),
		MACHINE(4,"项目机管员");
		
		private int value;
		private String strName;
		
		private disclosureManType(int value,String strName)
		{
			this.value = value;
			this.strName = strName;
		}
		
		/**
		 * This overloads the built-in valueOf(String) with an int lookup that scans the constants
		 * in order. An unknown code falls back to SECURITY: for example, valueOf(7) returns
		 * SECURITY, so callers can't detect a bad code from the result.
		 */
		public static disclosureManType valueOf(int nCode) {
			for ( disclosureManType em : disclosureManType.values()) {
				if (em.value() == nCode) {
					return em;
				}
			}

			return SECURITY;
		}
		
		public String strName() {
			return strName;
		}
		
		public int value() {
			return value;
		}
		
	}
	
}
