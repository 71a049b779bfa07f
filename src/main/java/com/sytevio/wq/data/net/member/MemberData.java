package com.sytevio.wq.data.net.member;

import com.sytevio.wq.data.BaseData;

/**
 * Data object MemberData: the properties its callers read and write.
 */
public class MemberData extends BaseData {

    private static final long serialVersionUID = 1L;

}
