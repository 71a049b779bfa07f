/*
 * BaseData subclass carrying two strings, approvalMans and approvalNotifyMans, with plain
 * accessors and a fixed serialVersionUID; it contains no other logic.
 */
package cn.dorbetec.module.ccbim.task.data;

import com.sytevio.wq.data.BaseData;

public class AllMansData extends BaseData {

	private static final long serialVersionUID = 1L;

	private String approvalMans;
	private String approvalNotifyMans;
	
	public String getApprovalMans() {
		return approvalMans;
	}
	public void setApprovalMans(String approvalMans) {
		this.approvalMans = approvalMans;
	}
	public String getApprovalNotifyMans() {
		return approvalNotifyMans;
	}
	public void setApprovalNotifyMans(String approvalNotifyMans) {
		this.approvalNotifyMans = approvalNotifyMans;
	}
	
	
}
