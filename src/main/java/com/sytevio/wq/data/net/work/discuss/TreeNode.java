package com.sytevio.wq.data.net.work.discuss;

import com.sytevio.wq.data.BaseData;

/**
 * Data object TreeNode: the properties its callers read and write.
 */
public class TreeNode extends BaseData {

    private static final long serialVersionUID = 1L;

}
