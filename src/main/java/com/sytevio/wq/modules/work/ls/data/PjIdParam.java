package com.sytevio.wq.modules.work.ls.data;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ServiceParams;

public class PjIdParam extends ServiceParams {
	private String pjId;

	public PjIdParam() {
	}

	public PjIdParam(Integer method) {
		super(method);
	}

	/**
	 * The getter writes the fallback project id into the field. After the first call, setPjId is
	 * the only way to change it.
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
