package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.data.BaseData;

public class ProductModeData extends BaseData {
    private String companyName;
    private String id;
    private String model;
    private String modelId;
    private String name;
    private String positionCode;
    private String producerId;
    private String unitId;
    private String unitName;
    private String cId;
    private String gId;

    public String getCompanyName() {
        return companyName;
    }

    public String getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public String getModelId() {
        return modelId;
    }

    public String getName() {
        return name;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public String getProducerId() {
        return producerId;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getcId() {
        return cId;
    }

    public String getgId() {
        return gId;
    }

    public ProductModeData() {
    }

    public ProductModeData(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
