/*
 * Describes the axes and display options of a line chart: title, Y-axis name, X-axis labels,
 * whether a right-hand indicator is shown, a Y maximum and whether Y values are integers. Objects
 * come from one of three constructors or from the nested Builder, and every field stays settable
 * afterwards.
 */
package cn.dorbetec.machine.mm.assistant.monitor.data;

import java.util.ArrayList;

public class LineDescData {
	// X 轴、Y轴数据
	private String title;// 抬头
	private String yLable;// y数据字段
	private ArrayList<String> xLabels;// x数据字段
	// 读取图表信息
	private boolean isShowRightLabel=true;// 是否显示右侧指示 
	/**
	 * Left at 0.0f by the no-argument and four-argument constructors; nothing in this class checks
	 * it against any Y values.
	 */
	private float yAxisMaximum;//y轴最大值
	private boolean isYAxisInt=false;//y轴数据是否为整数
	
	public LineDescData() {
		super();
	}
	/**
	 * Sets only the four label fields; yAxisMaximum stays 0.0f and isYAxisInt keeps its false
	 * initializer.
	 */
	public LineDescData(String title, String yLable, ArrayList<String> xLabels,
			boolean isShowRightLabel) {
		super();
		this.title = title;
		this.yLable = yLable;
		this.xLabels = xLabels;
		this.isShowRightLabel = isShowRightLabel;
	}
	public LineDescData(String title, String yLable, ArrayList<String> xLabels,
			boolean isShowRightLabel,float yAxisMaximum,boolean isYAxisInt) {
		super();
		this.title = title;
		this.yLable = yLable;
		this.xLabels = xLabels;
		this.yAxisMaximum=yAxisMaximum;
		this.isYAxisInt=isYAxisInt;
		this.isShowRightLabel = isShowRightLabel;
	}
	/**
	 * Starts with the same defaults as the outer class, with the right-hand indicator on and
	 * integer Y off. build() always goes through the six-argument constructor, so any field that
	 * was never set arrives as null, 0.0f or one of those defaults.
	 */
	public static class Builder {
		private String title;// 抬头
		private String yLable;// y数据字段
		private ArrayList<String> xLabels;// x数据字段
		private boolean isShowRightLabel=true;// 是否显示右侧指示 
		private float yAxisMaximum;//y轴最大值
		private boolean isYAxisInt=false;//y轴数据是否为整数

		public Builder title(String title) {
			this.title = title;
			return this;
		}

		public Builder yLable(String yLable) {
			this.yLable = yLable;
			return this;
		}

		public Builder xLabels(ArrayList<String> xLabels) {
			this.xLabels = xLabels;
			return this;
		}
		public Builder isShowRightLabel(boolean isShowRightLabel) {
			this.isShowRightLabel = isShowRightLabel;
			return this;
		}
		public Builder yAxisMaximum(float yAxisMaximum){
			this.yAxisMaximum = yAxisMaximum;
			return this;
		}
		
		public Builder isYAxisInt(boolean isYAxisInt){
			this.isYAxisInt = isYAxisInt;
			return this;
		}

		public LineDescData build() {
			return new LineDescData(title, yLable, xLabels, isShowRightLabel,yAxisMaximum,isYAxisInt);
		}
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getyLable() {
		return yLable;
	}
	public void setyLable(String yLable) {
		this.yLable = yLable;
	}
	public ArrayList<String> getxLabels() {
		return xLabels;
	}
	public void setxLabels(ArrayList<String> xLabels) {
		this.xLabels = xLabels;
	}
	public boolean isShowRightLabel() {
		return isShowRightLabel;
	}

	public void setShowRightLabel(boolean isShowRightLabel) {
		this.isShowRightLabel = isShowRightLabel;
	}

	public float getyAxisMaximum() {
		return yAxisMaximum;
	}

	public void setyAxisMaximum(float yAxisMaximum) {
		this.yAxisMaximum = yAxisMaximum;
	}
	public boolean isYAxisInt() {
		return isYAxisInt;
	}
	public void setYAxisInt(boolean isYAxisInt) {
		this.isYAxisInt = isYAxisInt;
	}
}
