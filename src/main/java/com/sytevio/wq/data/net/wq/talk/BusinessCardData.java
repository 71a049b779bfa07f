package com.sytevio.wq.data.net.wq.talk;

import com.sytevio.wq.data.BaseData;

/**
 * Data object BusinessCardData: the properties its callers read and write.
 */
public class BusinessCardData extends BaseData {

    private static final long serialVersionUID = 1L;

}
