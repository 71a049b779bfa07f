/*
 * Parameters for registering a machine. The class holds ids picked from the type, model and
 * producer lookup lists, several numbers and dates as text, and two attachment strings. It
 * overrides the machine id accessors with its own field, so the parent's fallback to the
 * configured machine id does not apply, and an unset id stays null. The project id still falls
 * back to the worker project through WorkProjectParams.
 */
package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class MachineAddParams extends WorkProjectParams {

	private String code;// 塔吊外编号
	private String machineType;//查询设备类型列表中的id
	private String machineModel;//查询号牌型号中的id
	private String number;//备案编号
	private String producerId;//查询生产厂家列表中的id
	private String maxHigh;//最大高度
	private String outDate;//出厂日期
	private String machineSn;//塔吊sn编号
	/**
	 * A String, not a boolean; nothing here checks which values it may hold.
	 */
	private String isSelf;//是否是自产
	private String factoryNumber;// 出厂编号
	private String registrationNumber;// 登记编号
	/**
	 * The attachment strings are passed on as they are; nothing here parses them into lists.
	 */
	private String liftingPerformanceFiles;// 起重性能附件
	private String machineFiles;// 塔吊的附件
	/**
	 * Shadows the parent's private machineId, so the parent's field stays unused through this
	 * class.
	 */
	private String machineId;

	

	/**
	 * This skips the default to ConstructionConfig.gMachineId in WorkProjectParams and returns
	 * null when no id has been set.
	 */
	@Override
	public String getMachineId() {
		return machineId;
	}

	@Override
	public void setMachineId(String machineId) {
		this.machineId = machineId;
	}

	public MachineAddParams() {
		super();
	}

	public MachineAddParams(Integer position) {
		super(position);
	}

	public String getIsSelf() {
		return isSelf;
	}

	public void setIsSelf(String isSelf) {
		this.isSelf = isSelf;
	}

	public String getMachineType() {
		return machineType;
	}

	public void setMachineType(String machineType) {
		this.machineType = machineType;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getProducerId() {
		return producerId;
	}

	public void setProducerId(String producerId) {
		this.producerId = producerId;
	}

	public String getMaxHigh() {
		return maxHigh;
	}

	public void setMaxHigh(String maxHigh) {
		this.maxHigh = maxHigh;
	}

	public String getOutDate() {
		return outDate;
	}

	public void setOutDate(String outDate) {
		this.outDate = outDate;
	}

	public String getMachineModel() {
		return machineModel;
	}

	public void setMachineModel(String machineModel) {
		this.machineModel = machineModel;
	}

	public String getMachineSn() {
		return machineSn;
	}

	public void setMachineSn(String machineSn) {
		this.machineSn = machineSn;
	}

	public String getFactoryNumber() {
		return factoryNumber;
	}

	public void setFactoryNumber(String factoryNumber) {
		this.factoryNumber = factoryNumber;
	}

	public String getRegistrationNumber() {
		return registrationNumber;
	}

	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}

	public String getLiftingPerformanceFiles() {
		return liftingPerformanceFiles;
	}

	public void setLiftingPerformanceFiles(String liftingPerformanceFiles) {
		this.liftingPerformanceFiles = liftingPerformanceFiles;
	}

	public String getMachineFiles() {
		return machineFiles;
	}

	public void setMachineFiles(String machineFiles) {
		this.machineFiles = machineFiles;
	}
}
