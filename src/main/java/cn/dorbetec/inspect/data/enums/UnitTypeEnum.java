/*
 * Maps unit categories to numeric codes and display names, with lookups by code and by name and a
 * list of every name.
 */
package cn.dorbetec.inspect.data.enums;

import com.annimon.stream.Stream;

import java.util.List;

/**
 * The constants are not in code order, because codes 10 to 12 come right after 1, so getDesc()
 * lists names in this declaration order rather than by code.
 */
public enum UnitTypeEnum {
	
    PROFESSIONAL(1,"专业分包"),
    SURVEY(10,"勘察"),
    DESIGN(11,"设计单位"),
    RENT(12,"租赁"),
    EQUIPMENT(2,"设备分包"),
	MATERIAL(3,"材料分包"),
	LOGISTICS(4,"后勤服务"),
	SPECIAL_EQUIP(5,"特殊设备"),
	LABOUR(6,"劳务分包"),
	SUPERVISOR(7,"监理"),
	BUILD(8,"建设单位"),
	GENERAL(9,"总承包单位"),
	OTHERS(13,"其他");
	
	private Integer value;
    private String description;


	private UnitTypeEnum(Integer value, String description) {
		this.value = value;
		this.description = description;
	}

	public Integer getValue() {
		return value;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * 根据value值获取描述信息
	 *
	 * @param value value值
	 * @return 描述信息
	 */
	public static String getDesc(Integer value) {
		// Returns null for a null or unknown code.
		for (UnitTypeEnum enums : UnitTypeEnum.values()) {
			if (enums.getValue().equals(value)) {
				return enums.getDescription();
			}
		}
		return null;
	}

	/**
	 * 获取所有描述信息
	 *
	 * @return 所有描述信息
	 */
	public static List<String> getDesc() {
		return Stream.of(UnitTypeEnum.values())
				.map(UnitTypeEnum::getDescription)
				.toList();
	}

	/**
	 * 根据描述信息获取枚举对象
	 * @param description 描述信息
	 * @return 枚举对象
	 */
	public static UnitTypeEnum getEnumByCode(String description){
		// This overload matches on the exact display name and returns null when none matches.
		for (UnitTypeEnum enums: UnitTypeEnum.values()){
			if (enums.getDescription().equals(description)){
				return  enums;
			}
		}
		return null;
	}

	/**
	 * 根据值获取枚举对象
	 * @param value 值
	 * @return 枚举对象
	 */
	public static UnitTypeEnum getEnumByCode(Integer value){
		for (UnitTypeEnum enums: UnitTypeEnum.values()){
			if (enums.getValue().equals(value)){
				return  enums;
			}
		}
		return null;
	}
}
