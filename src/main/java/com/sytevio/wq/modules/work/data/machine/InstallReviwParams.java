/*
 * Parameters for reviewing an installation check: the id of the check form to review, a qualified
 * code, a Double grounding resistance and a Long check date. The nested isQualify enum supplies
 * the codes 1 and 2 for the qualified field. Project and machine ids come from WorkProjectParams.
 */
package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class InstallReviwParams extends WorkProjectParams
{
	private String chechId;//待复核的检查单id
	/**
	 * Holds a code from isQualify, where 1 means qualified and 2 means not; being boxed, it stays
	 * null when unset.
	 */
	private Integer isQualified;//是否合格
	/**
	 * A boxed Double, so a missing reading stays null instead of 0.0.
	 */
	private Double resistance;//接地电阻
	private Long checkDate;//检验日期
	
	public InstallReviwParams() {
		super();
	}

	public InstallReviwParams(Integer position) {
		super(position);
	}

	public String getChechId() {
		return chechId;
	}

	public void setChechId(String chechId) {
		this.chechId = chechId;
	}

	public Integer getIsQualified() {
		return isQualified;
	}

	public void setIsQualified(Integer isQualified) {
		this.isQualified = isQualified;
	}

	public Double getResistance() {
		return resistance;
	}

	public void setResistance(Double resistance) {
		this.resistance = resistance;
	}

	public Long getCheckDate() {
		return checkDate;
	}

	public void setCheckDate(Long checkDate) {
		this.checkDate = checkDate;
	}

	public enum isQualify
	{
		YES(1, "合格"), NO(2, "不合格");
		
		private int value;
		private String strName;
		
		private isQualify(int value, String strName)
		{
			this.value = value;
			this.strName = strName;
		}
		
		/**
		 * The int lookup falls back to YES for any unknown code. For example, valueOf(0) or
		 * valueOf(5) reads as qualified, so a bad code is never reported as a failure.
		 */
		public static isQualify valueOf(int nCode) {
			for ( isQualify em : isQualify.values()) {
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
