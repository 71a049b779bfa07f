package com.sytevio.wq.data.net.wq.talk;

import com.sytevio.wq.data.BaseData;

/**
 * Data object RedPacketData: the properties its callers read and write.
 */
public class RedPacketData extends BaseData {

    private static final long serialVersionUID = 1L;

}
