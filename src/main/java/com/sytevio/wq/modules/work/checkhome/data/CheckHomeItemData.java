/*
 * Plain holder for one entry in a problem hierarchy, linking a third-level problem id and name to
 * its second-level parent id and name, with an order value.
 */
package com.sytevio.wq.modules.work.checkhome.data;

import com.sytevio.wq.data.BaseData;

public class CheckHomeItemData extends BaseData {
	private String childProblem; //问题事项:二级问题
	private String problemId; // 三级问题id
	private String parentId; // 二级问题id
	private String problemName; // 问题事项:三级问题
	/**
	 * Kept as a string; nothing here parses it or sorts by it.
	 */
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
