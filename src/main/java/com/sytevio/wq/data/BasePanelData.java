package com.sytevio.wq.data;

import com.sytevio.wq.data.BaseData;

public class BasePanelData extends BaseData {
    private static final long serialVersionUID = 1L;
}
