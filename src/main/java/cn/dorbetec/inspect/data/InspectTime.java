/*
 * Pairs a numeric period type with its display name and defines the periods such a type can name:
 * the whole year plus the twelve months, with lookups between codes and constants.
 */
package cn.dorbetec.inspect.data;

import com.sytevio.wq.data.BaseData;

public class InspectTime extends BaseData{
	
	private int type;
	
	private String timeName;
	
	public InspectTime() {}
	
	public InspectTime(int type, String timeName) {
		super();
		this.type = type;
		this.timeName = timeName;
	}

	/**
	 * Codes run from 1 for the whole year to 13, so each month's code is its month number plus
	 * one.
	 */
	public static enum timeInfo { 
		ALLYEAR(1,"全年"),
		JANUARY(2,"1月"), 
		FEBRUARY(3,"2月"),
		MARCH(4,"3月"), 
		APRIL(5,"4月"),
		MAY(6,"5月"), 
		JUNE(7,"6月"),
		JULY(8,"7月"), 
		AUGUST(9,"8月"),
		SEPTEMBER(10,"9月"), 
		OCTOBER(11,"10月"),
		NOVEMBER(12,"11月"), 
		DECEMBER(13,"12月");
		
		private int value;
		private String strName;
		
		timeInfo(int value, String strName) {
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
		 * An unknown code falls back to ALLYEAR rather than null, so valueOf(5) gives APRIL but
		 * valueOf(0) gives ALLYEAR.
		 */
		public static timeInfo valueOf(int value) {
			for (timeInfo state : values()) {
				if (state.value == (value))
					return state;
			}
			return ALLYEAR;
		}
	};
	
	
	public String getTimeName() {
		return timeName;
	}

	public void setTimeName(String timeName) {
		this.timeName = timeName;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
	

}
