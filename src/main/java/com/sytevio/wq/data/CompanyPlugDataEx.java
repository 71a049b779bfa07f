/*
 * Holds one row of the co_plug_data_ex table, a plugin installed for an organization, with its
 * visibility and sort order. The copy constructor turns a CompanyPlugData into this row form,
 * taking every field across and building a combined key from the plugin number and organization
 * id.
 */
package com.sytevio.wq.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;

/** 
* @Description: 组织已安装的插件数据
*/
@Table(name = "co_plug_data_ex")
public class CompanyPlugDataEx extends BaseData {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Row key; the copy constructor does not set it, so a copied object keeps 0 here.
	 */
	@Id
	private int paramId;				// 唯一id
	
	private String plugNoCo; 			// 插件组织id
	
	private String coId; 				// 组织id
	
	private String plugNo; 				// 插件编号
	
	/**
	 * The defaults 1 and 0 hold only for the no-argument constructor; the copy constructor
	 * overwrites both.
	 */
	private int showPlug = 1;			// 是否显示
	
	private int sortNumber = 0;			// 默认排序
	
	private Long modifyTime; 			// 本地修改更新时间
	
	public CompanyPlugDataEx() {}

	public CompanyPlugDataEx(CompanyPlugData PlugData) {
		// Key built by plain concatenation, plugin number first: plugNo "P1" and coId "C9" give
		// "P1C9". A null part becomes the text "null".
		this.plugNoCo = PlugData.getPlugNo()+PlugData.getCoId();
		this.coId = PlugData.getCoId();
		this.plugNo = PlugData.getPlugNo();
		this.showPlug = PlugData.getShowPlug();
		this.sortNumber = PlugData.getSortNumber();
		this.modifyTime = PlugData.getModifyTime();
	}

	public int getParamId() {
		return paramId;
	}

	public void setParamId(int paramId) {
		this.paramId = paramId;
	}

	public String getPlugNoCo() {
		return plugNoCo;
	}

	public void setPlugNoCo(String plugNoCo) {
		this.plugNoCo = plugNoCo;
	}

	public String getCoId() {
		return coId;
	}

	public void setCoId(String coId) {
		this.coId = coId;
	}

	public String getPlugNo() {
		return plugNo;
	}

	public void setPlugNo(String plugNo) {
		this.plugNo = plugNo;
	}

	public int getShowPlug() {
		return showPlug;
	}

	public void setShowPlug(int showPlug) {
		this.showPlug = showPlug;
	}

	public int getSortNumber() {
		return sortNumber;
	}

	public void setSortNumber(int sortNumber) {
		this.sortNumber = sortNumber;
	}

	public Long getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Long modifyTime) {
		this.modifyTime = modifyTime;
	}
	
}
