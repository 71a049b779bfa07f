package com.sytevio.wq.data.net.contact;

import com.sytevio.wq.data.BaseData;

/**
 * Data object AdminInfoData: the properties its callers read and write.
 */
public class AdminInfoData extends BaseData {

    private static final long serialVersionUID = 1L;

}
