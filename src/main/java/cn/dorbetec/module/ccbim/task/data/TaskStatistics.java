/*
 * Holds task counts, one int per bucket: projects, companies, all tasks, tasks due today, tomorrow
 * and later, overdue, normal, finished, suspended, and the outCnt figure. It only gets and sets
 * these counts. Any count missing from the source reads 0.
 */
package cn.dorbetec.module.ccbim.task.data;

import com.alibaba.fastjson.annotation.JSONField;
import com.sytevio.wq.data.BaseData;

/**
 * 功能描述：任务统计
 */
public class TaskStatistics extends BaseData{
	
	private static final long serialVersionUID = 1L;
	
	private int parCnt; // 参与的项目数量
	private int entCnt; // 任务相关的企业数量
	private int allCnt; // 所有
	private int todCnt; // 今日
	private int tomCnt; // 明日
	private int aftCnt; // 明日以后
	private int latCnt; // 已逾期
	private int norCnt;//正常
	private int finCnt; // 已完成
	/**
	 * The field is knoCnt, but JSON reads and writes it as "outCnt", so the accessors and the wire
	 * name differ.
	 */
	@JSONField(name="outCnt")
	private int knoCnt;
	private int susCnt; // 中止
	
	public int getParCnt() {
		return parCnt;
	}
	public void setParCnt(int parCnt) {
		this.parCnt = parCnt;
	}
	public int getEntCnt() {
		return entCnt;
	}
	public void setEntCnt(int entCnt) {
		this.entCnt = entCnt;
	}
	public int getAllCnt() {
		return allCnt;
	}
	public void setAllCnt(int allCnt) {
		this.allCnt = allCnt;
	}
	public int getTodCnt() {
		return todCnt;
	}
	public void setTodCnt(int todCnt) {
		this.todCnt = todCnt;
	}
	public int getTomCnt() {
		return tomCnt;
	}
	public void setTomCnt(int tomCnt) {
		this.tomCnt = tomCnt;
	}
	public int getAftCnt() {
		return aftCnt;
	}
	public void setAftCnt(int aftCnt) {
		this.aftCnt = aftCnt;
	}
	public int getLatCnt() {
		return latCnt;
	}
	public void setLatCnt(int latCnt) {
		this.latCnt = latCnt;
	}
	public int getNorCnt() {
		return norCnt;
	}
	public void setNorCnt(int norCnt) {
		this.norCnt = norCnt;
	}
	public int getFinCnt() {
		return finCnt;
	}
	public void setFinCnt(int finCnt) {
		this.finCnt = finCnt;
	}
	public int getKnoCnt() {
		return knoCnt;
	}
	public void setKnoCnt(int knoCnt) {
		this.knoCnt = knoCnt;
	}
	public int getSusCnt() {
		return susCnt;
	}
	public void setSusCnt(int susCnt) {
		this.susCnt = susCnt;
	}
	
	
	
}
