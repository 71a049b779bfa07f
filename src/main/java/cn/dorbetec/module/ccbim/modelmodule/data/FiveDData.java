/*
 * BaseData subclass with two String fields, quantities and datumModifies, whose getters and
 * setters store and return the values unchanged.
 */
package cn.dorbetec.module.ccbim.modelmodule.data;

import com.sytevio.wq.data.BaseData;

public class FiveDData extends BaseData {
	private String quantities;
	private String datumModifies;

	public String getQuantities() {
		return quantities;
	}

	public void setQuantities(String quantities) {
		this.quantities = quantities;
	}

	public String getDatumModifies() {
		return datumModifies;
	}

	public void setDatumModifies(String datumModifies) {
		this.datumModifies = datumModifies;
	}
}
