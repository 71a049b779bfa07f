package com.sytevio.wq.data.net.wq.talk;

import com.sytevio.wq.data.BaseData;

/**
 * Data object DiscussShiKou: the properties its callers read and write.
 */
public class DiscussShiKou extends BaseData {

    private static final long serialVersionUID = 1L;

}
