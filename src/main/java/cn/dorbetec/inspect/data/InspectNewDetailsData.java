/*
 * Bean for one must-check item's monthly figure; all three values, count included, are kept as
 * Strings exactly as set, so a caller must parse count before any arithmetic and handle null when
 * it is unset.
 */
package cn.dorbetec.inspect.data;

import com.sytevio.wq.data.BaseData;

public class InspectNewDetailsData extends BaseData{

	/**
	 * nId: "1002",  // 必查项ID
	 pTitle: "现场临时用电", //必查项名称
	     count: "5"  // 本月提出的安全隐患总数
	 */

	private String nId;
	private String pTitle;
	private String count;

	public String getnId() {
		return nId;
	}
	public void setnId(String nId) {
		this.nId = nId;
	}
	public String getpTitle() {
		return pTitle;
	}
	public void setpTitle(String pTitle) {
		this.pTitle = pTitle;
	}
	public String getCount() {
		return count;
	}
	public void setCount(String count) {
		this.count = count;
	}
}
