/*
 * Request parameters carrying a project id that falls back to the worker's current project when
 * none was set.
 */
package com.sytevio.wq.modules.work.data;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ServiceParams;

public class PjIdBaseParam extends ServiceParams {
	private String pjId;

	public PjIdBaseParam(Integer method) {
		super(method);
	}

	public PjIdBaseParam() {
		super();
	}

	/**
	 * If pjId is null or empty, ContactApplicationLogic.gWorkerPjId() is copied into it and kept.
	 * Later calls therefore return that value even if the global one changes, and setPjId(null)
	 * brings the lookup back.
	 */
	public String getPjId() {
		if(StrUtil.isEmptyOrNull(pjId)){
			pjId = ContactApplicationLogic.gWorkerPjId();
		}
		return pjId;
	}

	public void setPjId(String pjId) {
		this.pjId = pjId;
	}

}
