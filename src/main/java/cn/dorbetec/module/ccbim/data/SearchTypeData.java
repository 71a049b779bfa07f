/*
 * A search option whose key, description, value and selectMan are fixed by the constructor; the
 * SerachInterface methods simply return these stored values, and no setters are declared here.
 */
package cn.dorbetec.module.ccbim.data;

import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.service.SerachInterface;

public class SearchTypeData extends BaseData implements SerachInterface {

	private String key;
	private String description;
	private int value;
	private boolean selectMan;

	@Override
	public int value() {
		return this.value;
	}

	@Override
	public String description() {
		return this.description;
	}

	@Override
	public String key() {
		return this.key;
	}

	@Override
	public boolean isSelectMan() {
		return this.selectMan;
	}

	/**
	 * Calls BaseData's no-argument constructor before storing the four values.
	 */
	public SearchTypeData(int value, String description, String key, boolean selectMan) {
		super();
		this.value = value;
		this.description = description;
		this.key = key;
		this.selectMan = selectMan;
	}

}
