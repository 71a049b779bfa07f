package com.sytevio.wq.component.utils;

/**
 * The object storages OssUtils can upload to (UploadConfig's type).
 */
public enum UploadEnum {
    HUAWEIYUN("huaweiyun");

    private final String type;

    UploadEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
