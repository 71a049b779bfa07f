/*
 * Holds one marker's device number, location name, pixel position and head count. It also holds a
 * size class, which sumDotSizeType assigns from each marker's share of the total count. The size
 * type stays middle until that method is called.
 */
package com.sytevio.wq.modules.work.personlocation.realtimelocation.imagedotview.data;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.BaseData;

import java.util.ArrayList;

public class ImageDotInfo extends BaseData {
	private String deviceNum;// 位置对应设备号
	private String position; // 位置名
	private int dotX; // 小圆点在父控件的x坐标 实际横轴（像素）， 必填
	private int dotY; // 小圆点在父控件的y坐标 实际竖轴（像素）， 必填
	private int sum = 0; // 显示人员，必填

	private int dotSizeType = enumDotSizeType.MIDDLE.value();// 圆点大小显示

	public enum enumDotSizeType {

		MINI(1, "小"), MIDDLE(2, "中"), BIG(3, "大");

		private int value;
		private String strName;

		private enumDotSizeType(int value, String strName) {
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
		 * Looks up a constant by its numeric value and returns null when none matches; it
		 * overloads the name-based valueOf rather than replacing it.
		 */
		public static enumDotSizeType valueOf(int value) {
			for (enumDotSizeType t : enumDotSizeType.values()) {
				if (value == t.value()) {
					return t;
				}
			}
			return null;
		}
	}

	/**
	 * 
	 * @param deviceNum
	 * @param position
	 *            位置
	 * @param dotX
	 *            在父控件上左边距多少像素
	 * @param dotY
	 *            在父控件上上边距多少像素
	 * @param sum
	 *            显示人员数量
	 */
	public ImageDotInfo(String deviceNum, String position, float dotX, float dotY, int sum) {
		this.deviceNum = deviceNum;
		this.position = position;
		// The casts drop the fraction, so 12.9f becomes 12.
		this.dotX = (int)dotX;
		this.dotY = (int)dotY;
		this.sum = sum;
	}

	public static void sumDotSizeType(ArrayList<ImageDotInfo> infos) {
		if (StrUtil.listNotNull(infos)) {
			// Two passes are needed because the total must be known before any share can be
			// computed.
			int total = 0;

			for (ImageDotInfo info : infos) {
				total += info.getSum();
			}

			// A share below one third becomes mini, one third to two thirds becomes middle, and
			// anything above becomes big. For example, counts 1, 1 and 8 (total 10) give 0.1, 0.1
			// and 0.8, so mini, mini and big. When every count is 0, each rate is NaN, both
			// comparisons fail, and all markers become big.
			for (ImageDotInfo info : infos) {
				float rate = info.sum * 1.0f / total;
				if(rate < (1/3.0f) ) {
					info.setDotSizeType(enumDotSizeType.MINI.value());
				} else if(rate >= (1/3.0f) && rate <= (2/3.0f)) {
					info.setDotSizeType(enumDotSizeType.MIDDLE.value());
				} else {
					info.setDotSizeType(enumDotSizeType.BIG.value());
				}
			}
		}
	}
	
	

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getDeviceNum() {
		return deviceNum;
	}

	public void setDeviceNum(String deviceNum) {
		this.deviceNum = deviceNum;
	}

	public int getDotSizeType() {
		return dotSizeType;
	}

	public void setDotSizeType(int dotSizeType) {
		this.dotSizeType = dotSizeType;
	}

	public int getSum() {
		return sum;
	}

	public void setSum(int sum) {
		this.sum = sum;
	}

	public int getDotX() {
		return dotX;
	}

	public void setDotX(int dotX) {
		this.dotX = dotX;
	}

	public int getDotY() {
		return dotY;
	}

	public void setDotY(int dotY) {
		this.dotY = dotY;
	}

}
