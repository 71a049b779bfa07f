package com.sytevio.wq.data.net.work.discuss;

import com.sytevio.wq.data.BaseData;

/**
 * Data object DiscussTreeNode: the properties its callers read and write.
 */
public class DiscussTreeNode extends BaseData {

    private static final long serialVersionUID = 1L;

}
