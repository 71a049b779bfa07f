package com.sytevio.wq.data;

public class BasePanelData extends BaseData {
    private static final long serialVersionUID = 1L;
}
