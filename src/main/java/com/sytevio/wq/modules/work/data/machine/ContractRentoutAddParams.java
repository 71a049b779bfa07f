/*
 * Parameters for adding a rent-out contract for a machine. Twelve Integer fields, from licence
 * through runRecord, describe the documents handed over with it, and leaseRecord is a String. The
 * sign date, monthly rent and pay date are all kept as text. The class only carries values: it
 * neither validates them nor converts them. Project and machine ids come from WorkProjectParams
 * and default from the worker project and the configured machine id when unset.
 */
package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class ContractRentoutAddParams extends WorkProjectParams
{
	/**
	 * The document fields are boxed Integers, so a field that is never set stays null instead of
	 * 0. Callers can therefore tell a missing entry from any numeric value.
	 */
	private Integer licence;
	private Integer certificate;
	private Integer testProof;
	private Integer instruction;
	private Integer recordProof;
	private Integer certificateProof;
	private Integer inspectionReport;
	private Integer inspectRecord;
	private Integer maintenanceRecord;
	private Integer transformationRecord;
	private Integer faultRecord;
	private Integer runRecord;
	/**
	 * Unlike the twelve Integer document fields above, this one is text.
	 */
	private String leaseRecord;
	
	/**
	 * The date and money values stay strings; any formatting or parsing is up to the code that
	 * fills or reads them.
	 */
	private String signDate;
	private String monthlyRent;
	private String payDate;
	
	public ContractRentoutAddParams() {
		super();
	}

	public ContractRentoutAddParams(Integer position) {
		super(position);
	}

	public Integer getLicence() {
		return licence;
	}

	public void setLicence(Integer licence) {
		this.licence = licence;
	}

	public Integer getCertificate() {
		return certificate;
	}

	public void setCertificate(Integer certificate) {
		this.certificate = certificate;
	}

	public Integer getTestProof() {
		return testProof;
	}

	public void setTestProof(Integer testProof) {
		this.testProof = testProof;
	}

	public Integer getInstruction() {
		return instruction;
	}

	public void setInstruction(Integer instruction) {
		this.instruction = instruction;
	}

	public Integer getRecordProof() {
		return recordProof;
	}

	public void setRecordProof(Integer recordProof) {
		this.recordProof = recordProof;
	}

	public Integer getCertificateProof() {
		return certificateProof;
	}

	public void setCertificateProof(Integer certificateProof) {
		this.certificateProof = certificateProof;
	}

	public Integer getInspectionReport() {
		return inspectionReport;
	}

	public void setInspectionReport(Integer inspectionReport) {
		this.inspectionReport = inspectionReport;
	}

	public Integer getInspectRecord() {
		return inspectRecord;
	}

	public void setInspectRecord(Integer inspectRecord) {
		this.inspectRecord = inspectRecord;
	}

	public Integer getMaintenanceRecord() {
		return maintenanceRecord;
	}

	public void setMaintenanceRecord(Integer maintenanceRecord) {
		this.maintenanceRecord = maintenanceRecord;
	}

	public Integer getTransformationRecord() {
		return transformationRecord;
	}

	public void setTransformationRecord(Integer transformationRecord) {
		this.transformationRecord = transformationRecord;
	}

	public Integer getFaultRecord() {
		return faultRecord;
	}

	public void setFaultRecord(Integer faultRecord) {
		this.faultRecord = faultRecord;
	}

	public Integer getRunRecord() {
		return runRecord;
	}

	public void setRunRecord(Integer runRecord) {
		this.runRecord = runRecord;
	}

	public String getLeaseRecord() {
		return leaseRecord;
	}

	public void setLeaseRecord(String leaseRecord) {
		this.leaseRecord = leaseRecord;
	}

	public String getMonthlyRent() {
		return monthlyRent;
	}

	public void setMonthlyRent(String monthlyRent) {
		this.monthlyRent = monthlyRent;
	}

	public String getPayDate() {
		return payDate;
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}

	public String getSignDate() {
		return signDate;
	}

	public void setSignDate(String signDate) {
		this.signDate = signDate;
	}

}
