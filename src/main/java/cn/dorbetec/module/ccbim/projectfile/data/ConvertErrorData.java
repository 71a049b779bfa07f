/*
 * Holds the details of one failed conversion as plain bean state: an error message, a suggestion
 * text and a flag for whether the conversion can be retried.
 */
package cn.dorbetec.module.ccbim.projectfile.data;

import com.sytevio.wq.data.BaseData;

/**
 * 转化错误信息数据类
 */
public class ConvertErrorData extends BaseData
{

	private String errorInfo;
	private String suggest;
	/**
	 * Defaults to false, so retry stays off unless a caller sets it.
	 */
	private boolean canReConvert = false;
	
	public boolean isCanReConvert() {
		return canReConvert;
	}
	public void setCanReConvert(boolean canReConvert) {
		this.canReConvert = canReConvert;
	}
	public String getErrorInfo() {
		return errorInfo;
	}
	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}
	public String getSuggest() {
		return suggest;
	}
	public void setSuggest(String suggest) {
		this.suggest = suggest;
	}
	
	
	
}
