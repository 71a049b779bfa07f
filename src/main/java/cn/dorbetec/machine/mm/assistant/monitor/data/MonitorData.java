/*
 * Stores a type code, a total and two list strings. The nested typeEnum maps the codes 1 to 5 to
 * Chinese labels for online, offline, reminder, alarm and violation.
 */
package cn.dorbetec.machine.mm.assistant.monitor.data;

import com.sytevio.wq.data.BaseData;

public class MonitorData extends BaseData {

	private Integer type;
	private Integer sum;
	private String constructionList;
	private String towerList;

	public MonitorData() {
		super();
	}

	/**
	 * There is no explicit super() here; Java inserts the same implicit call that the no-argument
	 * constructor makes explicitly.
	 */
	public MonitorData(Integer type, Integer sum, String constructionList, String towerList) {
		this.type = type;
		this.sum = sum;
		this.constructionList = constructionList;
		this.towerList = towerList;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getSum() {
		return sum;
	}

	public void setSum(Integer sum) {
		this.sum = sum;
	}

	public String getConstructionList() {
		return constructionList;
	}

	public void setConstructionList(String constructionList) {
		this.constructionList = constructionList;
	}

	public String getTowerList() {
		return towerList;
	}

	public void setTowerList(String towerList) {
		this.towerList = towerList;
	}

	public static enum typeEnum {
		ONLINES(1, "在线"), OFFLINES(2, "离线"), WARN(3, "提醒"), POLICE(4, "报警"),
		ILLEGALS(5, "违章");
		private int value;
		private String strName;

		private typeEnum(int value, String strName) {
			this.value = value;
			this.strName = strName;
		}

		public String strName() {
			return this.strName;
		}

		public int value() {
			return this.value;
		}

		/**
		 * Overloads the compiler-generated valueOf(String) with a lookup by numeric code, scanning
		 * values() in declaration order. Any code without a match, such as 0 or 6, falls back to
		 * ONLINES instead of throwing.
		 */
		public static typeEnum valueOf(int i) {
			for (typeEnum te : typeEnum.values()) {
				if (te.value == i) {
					return te;
				}
			}
			return ONLINES;
		}
	}

}
