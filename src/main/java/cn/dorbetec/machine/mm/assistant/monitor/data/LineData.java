/*
 * Holds one series of a line chart: its colour, a drawable for the round marker at its top, its
 * label and its Y values. Instances come from the full constructor or from the nested Builder,
 * whose build() passes its four fields to that constructor. All fields can still be changed
 * through setters afterwards.
 */
package cn.dorbetec.machine.mm.assistant.monitor.data;

import java.util.ArrayList;

public class LineData {
	// 折线图表数据暂定
	private int color;//线条颜色
	private int roundImgRes;//顶部圆形标示图片
	private String label;// 标示数据 即，折线名
	/**
	 * Stored by reference and not copied, so later edits to the caller's list show up here, and
	 * getyValues returns that same list.
	 */
	private ArrayList<Float> yValues;// Y数据

	public LineData() {
		super();
	}

	public LineData(int color, int roundImgRes, String label, ArrayList<Float> yValues) {
		super();
		this.color = color;
		this.roundImgRes = roundImgRes;
		this.label = label;
		this.yValues = yValues;
	}

	public static class Builder {
		private int color;
		private int roundImgRes;
		private String label;
		private ArrayList<Float> yValues;

		public Builder color(int color) {
			this.color = color;
			return this;
		}

		public Builder roundImgRes(int roundImgRes) {
			this.roundImgRes = roundImgRes;
			return this;
		}

		public Builder label(String label) {
			this.label = label;
			return this;
		}

		public Builder yValues(ArrayList<Float> yValues) {
			this.yValues = yValues;
			return this;
		}

		public LineData build() {
			return new LineData(color, roundImgRes, label, yValues);
		}
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public ArrayList<Float> getyValues() {
		return yValues;
	}

	public void setyValues(ArrayList<Float> yValues) {
		this.yValues = yValues;
	}

	public int getRoundImgRes() {
		return roundImgRes;
	}

	public void setRoundImgRes(int roundImgRes) {
		this.roundImgRes = roundImgRes;
	}
	
	
}
