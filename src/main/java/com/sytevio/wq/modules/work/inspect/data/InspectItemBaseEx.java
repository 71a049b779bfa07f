package com.sytevio.wq.modules.work.inspect.data;

import com.sytevio.wq.data.BaseData;

public class InspectItemBaseEx extends BaseData {
	private String itemId;
	private String itemSecondId;
	private String itemThirdId;
	private String itemNameFirst;
	private String itemNameSecond;
	private String itemNameThree;
	
	
	public String getItemId() {
		return itemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public String getItemSecondId() {
		return itemSecondId;
	}
	public void setItemSecondId(String itemSecondId) {
		this.itemSecondId = itemSecondId;
	}
	public String getItemNameFirst() {
		return itemNameFirst;
	}
	public void setItemNameFirst(String itemNameFirst) {
		this.itemNameFirst = itemNameFirst;
	}
	public String getItemNameSecond() {
		return itemNameSecond;
	}
	public void setItemNameSecond(String itemNameSecond) {
		this.itemNameSecond = itemNameSecond;
	}
	public String getItemNameThree() {
		return itemNameThree;
	}
	public void setItemNameThree(String itemNameThree) {
		this.itemNameThree = itemNameThree;
	}
	public String getItemThirdId() {
		return itemThirdId;
	}
	public void setItemThirdId(String itemThirdId) {
		this.itemThirdId = itemThirdId;
	}
	
}
