/*
 * Adds nothing to UpAttachParams beyond its two constructors, which pass itype through.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.data.param.UpAttachParams;

public class ConstructionUpAttachParams extends UpAttachParams {
    public ConstructionUpAttachParams(Integer itype) {
        super(itype);
    }

    public ConstructionUpAttachParams() {
    }
}
