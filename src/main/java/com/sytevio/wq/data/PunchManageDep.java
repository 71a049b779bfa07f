package com.sytevio.wq.data;

/**
 * Data object PunchManageDep: the properties its callers read and write.
 */
public class PunchManageDep extends BaseData {

    private static final long serialVersionUID = 1L;

}
