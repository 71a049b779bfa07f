/*
 * Carries one product model record: model, modelId, unit, producer and company data, plus the cId,
 * gId and positionCode fields. Each getter returns the stored value unchanged and each setter
 * replaces it. Nothing is validated, so every field left unset stays null.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.data.BaseData;

public class ProductModeData extends BaseData {
    private String companyName;
    /**
     * id and modelId are separate fields, and the two-argument constructor fills only id.
     */
    private String id;
    private String model;
    private String modelId;
    private String name;
    private String positionCode;
    private String producerId;
    private String unitId;
    private String unitName;
    /**
     * The accessors for cId and gId keep a lower-case letter right after get and set: getcId,
     * setcId, getgId and setgId.
     */
    private String cId;
    private String gId;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public String getProducerId() {
        return producerId;
    }

    public void setProducerId(String producerId) {
        this.producerId = producerId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public String getgId() {
        return gId;
    }

    public void setgId(String gId) {
        this.gId = gId;
    }

    public ProductModeData() {
    }

    /**
     * The arguments come name first and then id, the reverse of the field order, so do not swap
     * them. All other fields stay null.
     */
    public ProductModeData(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
