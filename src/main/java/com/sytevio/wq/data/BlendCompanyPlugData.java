package com.sytevio.wq.data;

/**
 * Data object BlendCompanyPlugData: the properties its callers read and write.
 */
public class BlendCompanyPlugData extends BaseData {

    private static final long serialVersionUID = 1L;

}
