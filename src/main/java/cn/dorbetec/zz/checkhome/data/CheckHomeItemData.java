/*
 * Plain string holder for a problem entry, with five fields and unchecked getters and setters.
 * order is kept as text, so any numeric ordering of entries has to parse it first.
 */
package cn.dorbetec.zz.checkhome.data;

import com.sytevio.wq.data.BaseData;

public class CheckHomeItemData extends BaseData{
	private String childProblem;
	private String problemId;
	private String parentId;
	private String problemName;
	private String order;

	public String getChildProblem() {
		return childProblem;
	}
	public void setChildProblem(String childProblem) {
		this.childProblem = childProblem;
	}
	public String getProblemId() {
		return problemId;
	}
	public void setProblemId(String problemId) {
		this.problemId = problemId;
	}
	public String getParentId() {
		return parentId;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	public String getProblemName() {
		return problemName;
	}
	public void setProblemName(String problemName) {
		this.problemName = problemName;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}
}
