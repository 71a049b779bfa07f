/*
 * Parameters for an install or removal notice: an id, a type, a node date, an is-program flag and
 * two URL strings. type and isProgram are plain Integers; the nested enums supply their codes and
 * labels, but nothing here ties the fields to the enums. Project and machine ids come from
 * WorkProjectParams.
 */
package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class InformParams extends WorkProjectParams {

	private String id;
	private Integer type;
	private Long nodeDate;
	/**
	 * The code uses 1 for yes and 2 for no, following isprogram, not 0 and 1.
	 */
	private Integer isProgram;
	private String urls;
	/**
	 * A second URL list, kept apart from urls; neither one is combined with the inherited
	 * fileUrls.
	 */
	private String tellUrls;

	public InformParams(){
		super();
	}
	
	public InformParams(Integer position) {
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

	public Integer getIsProgram() {
		return isProgram;
	}

	public void setIsProgram(Integer isProgram) {
		this.isProgram = isProgram;
	}

	public String getUrls() {
		return urls;
	}

	public void setUrls(String urls) {
		this.urls = urls;
	}

	public String getTellUrls() {
		return tellUrls;
	}

	public void setTellUrls(String tellUrls) {
		this.tellUrls = tellUrls;
	}

	/**
	 * Notice kinds: code 1 is install and code 2 is removal.
	 */
	public enum informType {

		INSTALL(1, "安装告知"), UNINSTALL(2, "拆除告知");

		private int value;
		private String strName;

		private  informType(int value, String strName) {
			this.value = value;
			this.strName = strName;
		}

		/**
		 * The int lookup scans the constants, and an unknown code returns INSTALL. For example,
		 * valueOf(0) gives INSTALL.
		 */
		public static informType valueOf(int nCode) {
			for (informType em : informType.values()) {
				if (em.value() == nCode) {
					return em;
				}
			}

			return INSTALL;
		}

		public String strName() {
			return strName;
		}

		public int value() {
			return value;
		}
	}
	
	/**
	 * Yes/no codes, where 1 means yes and 2 means no.
	 */
	public enum isprogram {

		YES(1, "有"), NO(2, "没有");

		private int value;
		private String strName;

		private isprogram(int value, String strName) {
			this.value = value;
			this.strName = strName;
		}

		/**
		 * Any code other than 1 or 2 falls back to YES. For example, valueOf(0) returns YES, not
		 * NO.
		 */
		public static isprogram valueOf(int nCode) {
			for (isprogram em : isprogram.values()) {
				if (em.value() == nCode) {
					return em;
				}
			}

			return YES;
		}

		public String strName() {
			return strName;
		}

		public int value() {
			return value;
		}
	}
}
