/*
 * Request parameters built on ServiceParams that add a project id; each constructor passes its
 * method code, or no argument, straight to the parent.
 */
package com.sytevio.wq.modules.work.data;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ServiceParams;

public class EmergencyBaseParam extends ServiceParams {

    public EmergencyBaseParam(Integer method) {
        super(method);
    }

    public EmergencyBaseParam() {
        super();
    }

    private String pjId;

    public String getPjId() {
        // When no id has been set or it is empty, the current worker's project id is fetched from
        // ContactApplicationLogic and cached. Later calls then reuse it, unless setPjId resets it
        // to null or empty.
        if (StrUtil.isEmptyOrNull(pjId)) {
            this.pjId = ContactApplicationLogic.gWorkerPjId();
        }
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }
}
