/*
 * Base request parameters for project machine work, built on ServiceParams. The machine subclasses
 * in this package add their own fields to it. getPjId and getMachineId fill a missing value on
 * first read, from the worker project id and from ConstructionConfig.gMachineId, and keep that
 * value afterwards.
 */
package com.sytevio.wq.modules.work.data;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.modules.work.ConstructionConfig;

public class WorkProjectParams extends ServiceParams {

	private String pjId;
	private String machineId;
	/**
	 * Some subclasses override this field's accessors with their own field, and then this copy is
	 * not used.
	 */
	private String fileUrls;

	private String coId;// 企业ID
	private String sourceId;// sourceId

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public WorkProjectParams() {
		super();
	}

	public WorkProjectParams(Integer position) {
		super(position);
	}

	public String getPjId() {
		if (StrUtil.isEmptyOrNull(pjId)) {
			pjId = ContactApplicationLogic.gWorkerPjId();
		}
		return pjId;
	}

	public String getMachineId() {
		// Reads the static gMachineId only when machineId is null or empty. After that the stored
		// value is returned, so later changes to the static are not seen.
		if (StrUtil.isEmptyOrNull(machineId)) {
			machineId = ConstructionConfig.gMachineId;
		}
		return machineId;
	}

	public void setMachineId(String machineId) {
		this.machineId = machineId;
	}

	public void setPjId(String pjId) {
		this.pjId = pjId;
	}

	public String getFileUrls() {
		return fileUrls;
	}

	public void setFileUrls(String fileUrls) {
		this.fileUrls = fileUrls;
	}

	public String getCoId() {
		return coId;
	}

	public void setCoId(String coId) {
		this.coId = coId;
	}

}
