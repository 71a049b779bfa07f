/*
 * Request parameter type that adds no fields of its own and only forwards the optional itype value
 * to the ServiceParams base.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

public class LaborCertificateParams extends ServiceParams {
    public LaborCertificateParams(Integer itype) {
        super(itype);
    }

    public LaborCertificateParams() {
    }
}
