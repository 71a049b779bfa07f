package com.sytevio.wq.data;

/**
 * Data object FileResourceData: the properties its callers read and write.
 */
public class FileResourceData extends BaseData {

    private static final long serialVersionUID = 1L;

}
