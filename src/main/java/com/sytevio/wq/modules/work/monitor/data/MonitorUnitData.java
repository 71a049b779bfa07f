/*
 * Holds seven lists of strings for unit, model and code names. Five of the getters create an empty
 * ArrayList on first use when the field is null and store it, so items a caller adds to the
 * returned list are still there on the next call. The monitor-unit and disassembling-unit getters
 * return their field unchanged, so they yield null until set.
 */
package com.sytevio.wq.modules.work.monitor.data;

import java.util.ArrayList;
import java.util.List;

public class MonitorUnitData {

	private List<String> installUnitList;

	private List<String> specModelList;

	private List<String> propertyUnitList;

	private List<String> codeList;

	private List<String> producerUnitList;

	private List<String> monitorUnitList;

	private List<String> disassemblingUnitList;

	/**
	 * The new list is written back to the field, so after setInstallUnitList(null) the next call
	 * hands out a fresh empty list rather than null. The same pattern covers the next four
	 * getters.
	 */
	public List<String> getInstallUnitList() {
		if (installUnitList == null) {
			installUnitList = new ArrayList<String>();
		}
		return installUnitList;
	}

	public void setInstallUnitList(List<String> installUnitList) {
		this.installUnitList = installUnitList;
	}

	public List<String> getSpecModelList() {
		if (specModelList == null) {
			specModelList = new ArrayList<String>();
		}
		return specModelList;
	}

	public void setSpecModelList(List<String> specModelList) {
		this.specModelList = specModelList;
	}

	public List<String> getPropertyUnitList() {
		if (propertyUnitList == null) {
			propertyUnitList = new ArrayList<String>();
		}
		return propertyUnitList;
	}

	public void setPropertyUnitList(List<String> propertyUnitList) {
		this.propertyUnitList = propertyUnitList;
	}

	public List<String> getCodeList() {
		if (codeList == null) {
			codeList = new ArrayList<String>();
		}
		return codeList;
	}

	public void setCodeList(List<String> codeList) {
		this.codeList = codeList;
	}

	public List<String> getProducerUnitList() {
		if (producerUnitList == null) {
			producerUnitList = new ArrayList<String>();
		}
		return producerUnitList;
	}

	public void setProducerUnitList(List<String> producerUnitList) {
		this.producerUnitList = producerUnitList;
	}

	/**
	 * The setters for these two lists come before their getters, and unlike the five lists above,
	 * neither getter replaces null with an empty list.
	 */
	public void setMonitorUnitList(List<String> monitorUnitList) {
		this.monitorUnitList = monitorUnitList;
	}

	public void setDisassemblingUnitList(List<String> disassemblingUnitList) {
		this.disassemblingUnitList = disassemblingUnitList;
	}

	/**
	 * Returns null if the list was never set or was set to null, so callers must check before
	 * iterating.
	 */
	public List<String> getMonitorUnitList() {
		return monitorUnitList;
	}

	public List<String> getDisassemblingUnitList() {
		return disassemblingUnitList;
	}
}
