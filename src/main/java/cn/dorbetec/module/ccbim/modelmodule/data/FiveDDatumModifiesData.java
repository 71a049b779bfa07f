/*
 * BaseData subclass with six String fields and one int field. Each field has a getter and setter
 * that store or return the value with no checks or conversion. The accessor names follow the field
 * spellings exactly as declared.
 */
package cn.dorbetec.module.ccbim.modelmodule.data;

import com.sytevio.wq.data.BaseData;

public class FiveDDatumModifiesData extends BaseData {
	private String datumId;
	private String content;
	private String beforeFixingAmout;
	private String fixedAmount;
	private String subPorjectId;

	public String getProId() {
		return proId;
	}

	public void setProId(String proId) {
		this.proId = proId;
	}

	private String proId;

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	/**
	 * position is the only primitive field. It reads 0 until it is set, while the String fields
	 * read null.
	 */
	private int position;

	public String getDatumId() {
		return datumId;
	}

	public void setDatumId(String datumId) {
		this.datumId = datumId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getBeforeFixingAmout() {
		return beforeFixingAmout;
	}

	public void setBeforeFixingAmout(String beforeFixingAmout) {
		this.beforeFixingAmout = beforeFixingAmout;
	}

	public String getFixedAmount() {
		return fixedAmount;
	}

	public void setFixedAmount(String fixedAmount) {
		this.fixedAmount = fixedAmount;
	}

	public String getSubPorjectId() {
		return subPorjectId;
	}

	public void setSubPorjectId(String subPorjectId) {
		this.subPorjectId = subPorjectId;
	}

}
