/*
 * Stores a member's relation to a task in table project_man_data, keyed by member id. The nested
 * TaskManType enum lists the relation kinds, each with an int code and a display label. man_type
 * holds such a code as an Integer.
 */
package cn.dorbetec.module.ccbim.task.data;

import com.alibaba.fastjson.annotation.JSONField;
import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

/**
 * 任务修改权限
 */

@Table(name="project_man_data")
public class TaskManData extends BaseData{
	
	private static final long serialVersionUID = 1L;

	/**
	 * Keyed on member_id, so a member has one row. In JSON the fields appear as "mid" and
	 * "manType".
	 */
	@Id
	@JSONField(name="mid")
	private String member_id;
	@JSONField(name="manType")
	private Integer man_type;
	
	public Integer getMan_type() {
		return man_type;
	}
	public void setMan_type(Integer man_type) {
		this.man_type = man_type;
	}
	
	public String getMember_id() {
		return member_id;
	}

	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}

	/**
	 * 功能描述：用户与任务关系类型
	 */
	public enum TaskManType {
		/**
		 * Codes run 1 to 4. value() gives the code to store in man_type, and str() gives the
		 * label.
		 */
		ADMIN(1, "负责人"),PARTIN(2, "任务参与人"),CREATE(3, "创建人"),ART(4, "@");

		private int value;
		private String str;
		private TaskManType(int value, String str) {
			this.value = value;
			this.str = str;
		}

		public int value() {
			return value;
		}

		public String str() {
			return str;
		}
	}
}
