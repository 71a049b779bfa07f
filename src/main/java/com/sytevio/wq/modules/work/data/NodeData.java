/*
 * Describes one node record with machine details, times, a read flag and a type code, and maps
 * type codes to Chinese labels and drawable icons. The constructor taking an enumType copies that
 * constant's icon, code and label into imgRes, nodeType and name, while the no-argument
 * constructor leaves them for the setters. enumType.valueOf and enumIsReadType.valueOf turn stored
 * int codes back into constants by a linear scan, returning null for unknown codes.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.modules.work.R;

public class NodeData extends BaseData {

	private String name;
	private String machineId; // 机械ID
	private String machineName; // 机械名称
	private String dateTime; // 时间
	/**
	 * Android drawable resource id; 0 unless set by the enumType constructor or setImgRes.
	 */
	private int imgRes;
	private Integer nodeType;
	private String nodeName;
	private Integer readed;
	private Long date;
	private String sourceId; // 源ID
	private String number; // 编号
	private String time;
	private Integer machineType; // 机械类型

	public Integer getMachineType() {
		return machineType;
	}

	public void setMachineType(Integer machineType) {
		this.machineType = machineType;
	}

	public String getMachineId() {
		return machineId;
	}

	public void setMachineId(String machineId) {
		this.machineId = machineId;
	}

	public int getImgRes() {
		return imgRes;
	}

	public void setImgRes(int imgRes) {
		this.imgRes = imgRes;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Overrides BaseData's read accessors and keeps the value in this class's own readed field,
	 * null until set.
	 */
	@Override
	public Integer getReaded() {
		return readed;
	}

	@Override
	public void setReaded(Integer readed) {
		this.readed = readed;
	}

	public Integer getNodeType() {
		return nodeType;
	}

	public void setNodeType(Integer nodeType) {
		this.nodeType = nodeType;
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	/**
	 * date is a Long while time and dateTime are Strings; no conversion links them.
	 */
	public Long getDate() {
		return date;
	}

	public void setDate(Long date) {
		this.date = date;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public NodeData() {
		super();
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getMachineName() {
		return machineName;
	}

	public void setMachineName(String machineName) {
		this.machineName = machineName;
	}

	public String getDateTime() {
		return dateTime;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	/**
	 * type must not be null: enumType.valueOf(99) returns null, and passing that here throws
	 * NullPointerException at type.imgRes(); nodeName is not filled by this constructor.
	 */
	public NodeData(enumType type) {
		this.imgRes = type.imgRes();
		this.nodeType = type.value();
		this.name = type.strName();
	}

	public enum enumType {
		/**
		 * Codes run 1 to 21, each used once, but not in declaration order, e.g. PERSON_TEACH is 19
		 * yet declared fourth, and values() follows declaration order. Codes 2, 16 and 17 share
		 * the same label and icon, so only the code tells them apart.
		 */
		PLAN_ENTER(1, "计划进场", R.drawable.ico_jiedian_jihuajinchang), CONTRACT_LEASE(2, "合同", R.drawable.ico_jiedian_hetong), SPECIAL_PROGRAM(3, "专项方案", R.drawable.ico_jiedian_zhuangxiangfangan), PERSON_TEACH(
				19, "人员教育", R.drawable.machinebook1), TECHNICAL_BASIS(4, "安全技术交底", R.drawable.ico_jiedian_anquanjishujiaodi), SAFETY_DISMANTLING(5, "安拆告知",
				R.drawable.ico_jiedian_anchaigaozhi), INSTALL_CHECK(6, "安装条件复核", R.drawable.ico_jiedian_anzhuangtiaojianfucha), BEFORE_DISCLOSURE(20, "班前交底", R.drawable.machinebook2), VERTICALITY_MEASURE(
				7, "垂直度测量", R.drawable.ico_jiedian_chuizhiduceliang), INSTALL_ACCEPT(8, "安装验收", R.drawable.ico_jiedian_anzhuangyanshou), DEVICE_ORDER(21, "设备启用单",
				R.drawable.machinebook3), USER_REGISTRATION(9, "使用登记", R.drawable.ico_jiedian_shiyongdengji), ADD_FESTIVAL(10, "加节", R.drawable.ico_jiedian_jiajie), MAINTENANCE(
				11, "维修保养", R.drawable.ico_jiedian_weixiubaoyang), WALL_INSTALL(12, "附着安装", R.drawable.ico_jiedian_fuqianganzhuang), CYCLE_INSPECT(13, "周期检查",
				R.drawable.ico_jiedian_zhouqijiancha), REGULAR_INSPECT(14, "定期检查", R.drawable.ico_jiedian_dingqijiancha), MACHINE_LEAVE(15, "退场",
				R.drawable.ico_jiedian_tuichang), CONTRACT_DISMANTLING(16, "合同", R.drawable.ico_jiedian_hetong), CONTRACT_DISMANSION(17, "合同", R.drawable.ico_jiedian_hetong), DISMANTLE_CHECK(
				18, "拆除条件复核", R.drawable.ico_jiedian_chaichu);

		private int value, imgRes;
		private String strName;

		enumType(int value, String strName, int imgRes) {
			this.value = value;
			this.strName = strName;
			this.imgRes = imgRes;
		}

		public String strName() {
			return strName;
		}

		public int value() {
			return value;
		}

		public int imgRes() {
			return imgRes;
		}

		/**
		 * Overloads the compiler-generated valueOf(String); scans values() and returns the
		 * constant whose code matches, or null, e.g. for 0 or 22.
		 */
		public static enumType valueOf(int value) {
			for (enumType types : enumType.values()) {
				if (types.value() == value) {
					return types;
				}
			}
			return null;
		}
	}

	public enum enumIsReadType {
		YES(1, "是"), NO(2, "否");

		private int value;
		private String strName;

		enumIsReadType(int value, String strName) {
			this.value = value;
			this.strName = strName;
		}

		public String strName() {
			return strName;
		}

		public int value() {
			return value;
		}

		/**
		 * Same scan over YES (1) and NO (2); any other code, such as 0, yields null.
		 */
		public static enumIsReadType valueOf(int value) {
			for (enumIsReadType types : enumIsReadType.values()) {
				if (types.value() == value) {
					return types;
				}
			}
			return null;
		}
	}

}
