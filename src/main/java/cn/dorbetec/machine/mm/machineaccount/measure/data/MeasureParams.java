/*
 * Request parameters for a measurement, built on WorkProjectParams: a measure id, a date held as a
 * Long, a Double height and three Integer deviations, each exposed through a plain getter and
 * setter. The nested enum pairs each integer code with a display label and maps codes back to
 * constants.
 */
package cn.dorbetec.machine.mm.machineaccount.measure.data;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class MeasureParams extends WorkProjectParams {

	private String measureId;
	private Long measurementDate;
	private Double high;
	private Integer forwardDeviation;
	private Integer reverseDeviation;
	private Integer permissibleDeviation;
	
	public MeasureParams() {
		super();
	}
	
	public MeasureParams(Integer order) {
		super(order);
	}

	public String getMeasureId() {
		return measureId;
	}
	
	public void setMeasureId(String measureId) {
		this.measureId = measureId;
	}
	
	public Long getMeasurementDate() {
		return measurementDate;
	}
	
	public void setMeasurementDate(Long measurementDate) {
		this.measurementDate = measurementDate;
	}
	
	public Double getHigh() {
		return high;
	}
	
	public void setHigh(Double high) {
		this.high = high;
	}

	public Integer getForwardDeviation() {
		return forwardDeviation;
	}
	
	public void setForwardDeviation(Integer forwardDeviation) {
		this.forwardDeviation = forwardDeviation;
	}
	
	public Integer getReverseDeviation() {
		return reverseDeviation;
	}
	
	public void setReverseDeviation(Integer reverseDeviation) {
		this.reverseDeviation = reverseDeviation;
	}

	public Integer getPermissibleDeviation() {
		return permissibleDeviation;
	}
	
	public void setPermissibleDeviation(Integer permissibleDeviation) {
		this.permissibleDeviation = permissibleDeviation;
	}


	/**
	 * Each constant carries an int code and a label string; value() and strName() return them
	 * unchanged.
	 */
	public enum permissibleType {
		
		ONE(1, "0.002H"),
		TWO(2, "0.004H");
		
		private int value;
		private String strName;
		
		private permissibleType(int value, String strName) {
			this.value = value;
			this.strName = strName;
		}
		
		/**
		 * Overloads the generated valueOf(String) by scanning values() for a matching code, so
		 * valueOf(2) gives TWO.
		 */
		public static permissibleType valueOf(int value) {
			permissibleType types[] = values();
			for (permissibleType t : types) {
				if (t.value == value)
					return t;
			}
			// Any unmatched code, such as 0 or 3, falls back to ONE instead of returning null or
			// throwing.
			return ONE;
		}
		
		public String strName() {
			return strName;
		}
		
		public int value() {
			return value;
		}
	}

}
