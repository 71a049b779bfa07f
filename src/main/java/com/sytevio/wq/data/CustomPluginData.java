package com.sytevio.wq.data;

/**
 * Data object CustomPluginData: the properties its callers read and write.
 */
public class CustomPluginData extends BaseData {

    private static final long serialVersionUID = 1L;

}
