/*
 * Lists the rectification states used to label and filter items. Each state has a numeric code, a
 * display text, a text colour and a background drawable resource. Static helpers find a state by
 * code or by text, and list every text in declaration order.
 */
package cn.dorbetec.inspect.data.enums;

import com.annimon.stream.Stream;
import com.sytevio.wq.modules.work.R;

import java.util.List;

public enum HandShotEnum {
	
    /**
     * ALL and ASSOCIATIONS have an empty colour and a null background, so code that styles a row
     * from a state must check for these first.
     */
    ALL(0,"全部状态","",null),
    NO_CHECK(1,"未整改","#FA9200",R.drawable.bg_no_rectification),
    HEADED_CHECK(2,"完成整改","#00C58E",R.drawable.bg_complete_rectification),
    CANNOT_CHECK(3,"无需整改","#00C58E",R.drawable.bg_complete_rectification),
    ASSOCIATIONS(4,"已关联","",null);
	
	private final Integer value;
    private final String description;
    private final String textColor;
    private final Integer bgColor;

	private HandShotEnum(Integer value, String description,String textColor,Integer bgColor) {
		this.value = value;
		this.description = description;
		this.textColor = textColor;
		this.bgColor = bgColor;
	}

	public Integer getValue() {
		return value;
	}

	public String getDescription() {
		return description;
	}

	public String getTextColor() {
		return textColor;
	}

	public Integer getBgColor() {
		return bgColor;
	}

	/**
	 * 根据value值获取描述信息
	 *
	 * @param value value值
	 * @return 描述信息
	 */
	public static String getDesc(Integer value) {
		// A null or unknown code matches no constant, so null is returned.
		for (HandShotEnum enums : HandShotEnum.values()) {
			if (enums.getValue().equals(value)) {
				return enums.getDescription();
			}
		}
		return null;
	}

	public static int getValueDesc(String desc) {
		// Returns 0 when no text matches, which is also ALL's code, so an unknown text reads as
		// all states.
		for (HandShotEnum enums : HandShotEnum.values()) {
			if (enums.getDescription().equals(desc)) {
				return enums.getValue();
			}
		}
		return 0;
	}

	/**
	 * 获取所有描述信息
	 *
	 * @return 所有描述信息
	 */
	public static List<String> getDesc() {
		return Stream.of(HandShotEnum.values())
				.map(HandShotEnum::getDescription)
				.toList();
	}

	/**
	 * 根据value值获取枚举对象
	 * @param value value值
	 * @return 枚举对象
	 */
	public static HandShotEnum getEnums(Integer value) {
		for (HandShotEnum enums : HandShotEnum.values()) {
			if (enums.getValue().equals(value)) {
				return enums;
			}
		}
		return null;
	}
}
